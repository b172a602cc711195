// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42678_ = new Item(),
            f_42679_ = new Item(),
            f_42680_ = new Item(),
            f_42681_ = new Item(),
            f_42682_ = new Item(),
            f_42683_ = new Item(),
            f_42587_ = new Item();
}
