/*
 * Checks the registry contents, the enchanting rules and each enchantment's runtime effect by
 * posting Forge events against a server level, a player and a zombie, then reading effects,
 * health, damage, drops, explosions and particles back. boot runs once in the host's order, so
 * registrations and subscriptions are shared, while JUnit's default per-test instance gives each
 * test fresh level, player and zombie fields.
 */
package misatra.enchantment_enhancements;

import static misatra.enchantment_enhancements.init.EnchantmentRegistry.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static org.junit.jupiter.api.Assertions.*;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.*;
import misatra.enchantment_enhancements.events.EnchantmentEvents;
import misatra.enchantment_enhancements.init.CodecRegistry;
import misatra.enchantment_enhancements.loot_modifiers.MidasEnchantmentModifier;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.*;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.event.entity.item.ItemExpireEvent;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;

/** Boots the mod as the host does, then posts the host's events into a small stand-in world. */
class EnchantmentEnhancementsTest {

    /**
     * The player and zombie share this level, whose drops, explosions, particles and blockDrops
     * lists the assertions read.
     */
    private final ServerLevel level = new ServerLevel();
    private final Player player = new Player(level);
    private final Zombie zombie = new Zombie(level);

    /**
     * Constructing the mod must precede posting RegisterEvent, or the RegistryObject constants
     * would not resolve.
     */
    @BeforeAll
    static void boot() {
        new EnchantmentEnhancements();
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
        MinecraftForge.EVENT_BUS.register(EnchantmentEvents.class);
    }

    /**
     * Applies the enchantment at any level via m_41663_, including levels above m_6586_ such as
     * the 10 some tests use.
     */
    private static ItemStack enchanted(Item item, RegistryObject<Enchantment> enchantment, int level) {
        ItemStack stack = new ItemStack(item);
        stack.m_41663_(enchantment.get(), level);
        return stack;
    }

    /**
     * Forge's post returns true when a cancellable event was cancelled, which the expiry tests
     * assert on.
     */
    private static boolean post(Event event) {
        return MinecraftForge.EVENT_BUS.post(event);
    }

    /**
     * Returns the posted event so callers can read the amount or cancel flag after every handler
     * has run.
     */
    private static LivingHurtEvent hurt(LivingEntity entity, DamageSource source, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(entity, source, amount);
        post(event);
        return event;
    }

    /**
     * Builds the source the tests treat as the player's melee hit, through
     * m_269291_().m_269374_(player).
     */
    private DamageSource attack() {
        return player.m_269291_().m_269374_(player);
    }

    /**
     * Posting EntityJoinLevelEvent tags the arrow at spawn from its owner's bow; the freeze and
     * explosive tests rely on this, and an arrow from a plain bow gets neither effect.
     */
    private Arrow shoot(ItemStack bow) {
        Skeleton skeleton = new Skeleton(level);
        skeleton.m_8061_(MAINHAND, bow);
        Arrow arrow = new Arrow(level, skeleton);
        post(new EntityJoinLevelEvent(arrow));
        return arrow;
    }

    private void tick() {
        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
    }

    @Test
    void loadingResolvesSixteenEnchantmentsAndTheMidasCodec() {
        // Mapping through get proves every entry resolved, and the distinct count of 16 matches
        // one instance per register call.
        assertEquals(16, ENCHANTMENTS.getEntries().stream().map(RegistryObject::get).distinct().count());
        assertSame(MidasEnchantmentModifier.CODEC.get(), CodecRegistry.MIDAS_MODIFIER.get());
    }

    @Test
    void enchantingRules() {
        // Sickle takes a hoe but not a sword; weighing takes boots but not leggings; scared takes
        // leggings; rusting takes a plain Item.
        assertTrue(SICKLE.get().m_6081_(new ItemStack(new HoeItem())));
        assertFalse(SICKLE.get().m_6081_(new ItemStack(new SwordItem())));
        assertTrue(WEIGHING.get().m_6081_(new ItemStack(new ArmorItem(FEET))));
        assertFalse(WEIGHING.get().m_6081_(new ItemStack(new ArmorItem(LEGS))));
        assertTrue(SCARED.get().m_6081_(new ItemStack(new ArmorItem(LEGS))));
        assertTrue(RUSTING.get().m_6081_(new ItemStack(new Item())));
        // 10 + 20 × (2 − 1) = 30, and m_6175_ adds 50 for 80.
        assertEquals(30, MAGIC_PROTECTION.get().m_6183_(2));
        assertEquals(80, MAGIC_PROTECTION.get().m_6175_(2));
        // Expects exactly rusting and weighing, in registration order, to report true from
        // m_6589_.
        assertEquals(List.of("enchantment_enhancements:rusting", "enchantment_enhancements:weighing"),
                ENCHANTMENTS.getEntries().stream().filter(e -> e.get().m_6589_()).map(RegistryObject::getId).toList());
    }

    @Test
    void paralysisSlowsTheTargetAfterAMeleeHit() {
        // Calls m_7677_ directly at level 1 without any event and expects the slowness effect's
        // m_19564_ to read 30.
        PARALYSIS.get().m_7677_(player, zombie, 1);
        assertEquals(30, zombie.m_21124_(MobEffects.f_19597_).m_19564_());
    }

    @Test
    void beheadingDropsAZombieHead() {
        // Level 10 exceeds the 3 that m_6586_ reports; the death must leave exactly one drop,
        // Items.f_42681_.
        player.m_8061_(MAINHAND, enchanted(new SwordItem(), BEHEADING, 10));
        post(new LivingDeathEvent(zombie, attack()));
        assertEquals(List.of(Items.f_42681_), level.drops.stream().map(ItemStack::m_41720_).toList());
    }

    @Test
    void fadingMakesTheTargetInvisible() {
        player.m_8061_(MAINHAND, enchanted(new SwordItem(), FADING, 2));
        post(new AttackEntityEvent(player, zombie));
        assertEquals(80, zombie.m_21124_(MobEffects.f_19609_).m_19557_());
    }

    @Test
    void freezeArrowsSlowWhatTheyHurt() {
        hurt(zombie, new DamageSource(shoot(enchanted(new BowItem(), FREEZE, 1))), 4);
        MobEffectInstance slowness = zombie.m_21124_(MobEffects.f_19597_);
        assertEquals(100, slowness.m_19557_());
        assertEquals(30, slowness.m_19564_());
    }

    @Test
    void explosiveTipArrowsExplodeAndAreRemoved() {
        Arrow arrow = shoot(enchanted(new BowItem(), EXPLOSIVE_TIP, 1));
        post(new ProjectileImpactEvent(arrow));
        assertEquals(List.of(2.0f), level.explosions);
        assertEquals(Entity.RemovalReason.KILLED, arrow.removed);
    }

    @Test
    void anArrowNotTaggedAtSpawnNeitherFreezesNorExplodes() {
        // A plain bow leaves the arrow untagged, so hurt and impact must change nothing and leave
        // removed null.
        Arrow arrow = shoot(new ItemStack(new BowItem()));
        hurt(zombie, new DamageSource(arrow), 4);
        post(new ProjectileImpactEvent(arrow));
        assertNull(zombie.m_21124_(MobEffects.f_19597_));
        assertEquals(List.of(), level.explosions);
        assertNull(arrow.removed);
    }

    @Test
    void berserkerScalesTheDamageAtHalfHealthOrBelow() {
        player.m_8061_(MAINHAND, enchanted(new SwordItem(), BERSERKER, 2));
        // At 10 health the multiplier 2.0 turns 4 into 8; at 10.5 the hit stays 4, so the boundary
        // is inclusive.
        player.m_21153_(10);
        assertEquals(8, hurt(zombie, attack(), 4).getAmount());
        player.m_21153_(10.5f);
        assertEquals(4, hurt(zombie, attack(), 4).getAmount());
    }

    @Test
    void reflectionHurtsTheAttackerAndHealsTheWearer() {
        // A zombie hit leaves the zombie at 18 and heals the wearer from 10 to 12; the m_269425_
        // source leaves health at 12.
        player.m_8061_(CHEST, enchanted(new ArmorItem(CHEST), REFLECTION, 2));
        player.m_21153_(10);
        hurt(player, new DamageSource(zombie), 4);
        assertEquals(18, zombie.m_21223_());
        assertEquals(12, player.m_21223_());
        hurt(player, player.m_269291_().m_269425_(), 4);
        assertEquals(12, player.m_21223_());
    }

    @Test
    void magicProtectionReducesMagicDamageOnly() {
        player.m_8061_(HEAD, enchanted(new ArmorItem(HEAD), MAGIC_PROTECTION, 2));
        // 0.2f × 2 is inexact in float, hence the 1e-5 tolerance; the zombie's hit is not magic
        // and stays 10.
        assertEquals(6, hurt(player, player.m_269291_().m_269425_(), 10).getAmount(), 1e-5);
        assertEquals(10, hurt(player, new DamageSource(zombie), 10).getAmount());
    }

    @Test
    void scaredSpeedsUpTheHurtWearer() {
        // The wearer is the zombie, hurt by the player's attack for 1, and its speed effect must
        // read 160.
        zombie.m_8061_(LEGS, enchanted(new ArmorItem(LEGS), SCARED, 1));
        hurt(zombie, attack(), 1);
        assertEquals(160, zombie.m_21124_(MobEffects.f_19596_).m_19557_());
    }

    @Test
    void dodgeCancelsTheHurtEvenAfterBerserker() {
        // Berserker at half health would double the hit, yet level-10 dodge must still cancel it
        // and emit one f_123796_ particle.
        zombie.m_8061_(LEGS, enchanted(new ArmorItem(LEGS), DODGE, 10));
        player.m_8061_(MAINHAND, enchanted(new SwordItem(), BERSERKER, 1));
        player.m_21153_(10);
        assertTrue(hurt(zombie, attack(), 4).isCanceled());
        assertEquals(List.of(ParticleTypes.f_123796_), level.particles);
    }

    @Test
    void detonationExplodesAnExpiringItem() {
        // post returns false, so the expiry is not cancelled, and one explosion of 1 + 1 × 3 = 4
        // is recorded.
        assertFalse(post(new ItemExpireEvent(new ItemEntity(level, enchanted(new Item(), DETONATION, 3)))));
        assertEquals(List.of(4.0f), level.explosions);
    }

    @Test
    void enduringKeepsAnExpiringItem() {
        assertTrue(post(new ItemExpireEvent(new ItemEntity(level, enchanted(new Item(), ENDURING, 1)))));
    }

    @Test
    void rustingWearsArmourWhenTheCounterReachesTwoHundred() {
        // 200 ticks leave m_41773_ at 0; the 201st raises it to 1 and resets the persistent
        // rustingTick counter to 0.
        ItemStack helmet = enchanted(new ArmorItem(HEAD), RUSTING, 1);
        player.m_8061_(HEAD, helmet);
        for (int i = 0; i < 200; i++) {
            tick();
        }
        assertEquals(0, helmet.m_41773_());
        tick();
        assertEquals(1, helmet.m_41773_());
        assertEquals(0, player.getPersistentData().m_128451_("rustingTick"));
    }

    @Test
    void weighingSlowsThePlayer() {
        player.m_8061_(FEET, enchanted(new ArmorItem(FEET), WEIGHING, 1));
        tick();
        // Level-1 weighing must give the player slowness reading 0 from m_19564_ after one tick.
        assertEquals(0, player.m_21124_(MobEffects.f_19597_).m_19564_());
    }

    @Test
    void sickleHarvestsTheNeighbouringCropsOnly() {
        // Breaking (10, 64, 10): the diagonal crop at (9, 64, 11) is harvested, the crop two
        // blocks away yields no drop, and the adjacent stone keeps its state.
        BlockPos crop = new BlockPos(9, 64, 11);
        BlockPos farCrop = new BlockPos(12, 64, 10);
        BlockPos stone = new BlockPos(11, 64, 10);
        BlockState rock = new Block().m_49966_();
        level.m_7731_(crop, new CropBlock().m_49966_(), 3);
        level.m_7731_(farCrop, new CropBlock().m_49966_(), 3);
        level.m_7731_(stone, rock, 3);
        player.m_8061_(MAINHAND, enchanted(new HoeItem(), SICKLE, 1));
        post(new BlockEvent.BreakEvent(level, new BlockPos(10, 64, 10), player));
        assertEquals(List.of(crop), level.blockDrops);
        // The harvested crop is replaced by Blocks.f_50016_.
        assertSame(Blocks.f_50016_, level.m_8055_(crop).m_60734_());
        assertSame(rock, level.m_8055_(stone));
    }

    @Test
    void midasTurnsLootIntoGoldNuggetsOfTheSameCounts() {
        // Stacks of 3 and 5 must become Items.f_42587_ stacks of 3 and 5; a DiggerItem without
        // MIDAS gets the original list back by identity.
        MidasEnchantmentModifier modifier = new MidasEnchantmentModifier(new LootItemCondition[0]);
        ObjectArrayList<ItemStack> loot = ObjectArrayList.of(new ItemStack(new Item(), 3), new ItemStack(new Item(), 5));
        Map<LootContextParam<?>, Object> midasTool = Map.of(LootContextParams.f_81463_, enchanted(new DiggerItem(), MIDAS, 1));
        ObjectArrayList<ItemStack> gold = modifier.apply(loot, new LootContext(midasTool));
        assertEquals(List.of(Items.f_42587_, Items.f_42587_), gold.stream().map(ItemStack::m_41720_).toList());
        assertEquals(List.of(3, 5), gold.stream().map(ItemStack::m_41613_).toList());
        assertSame(loot, modifier.apply(loot, new LootContext(Map.of(LootContextParams.f_81463_, new ItemStack(new DiggerItem())))));
    }

    @Test
    void nothingHappensOnAClientSideLevel() {
        // On a client-side Level(true), fading, scared and enduring must all do nothing: no
        // effects appear and the expiry is not cancelled.
        Level client = new Level(true);
        Player clientPlayer = new Player(client);
        Zombie clientZombie = new Zombie(client);
        clientPlayer.m_8061_(MAINHAND, enchanted(new SwordItem(), FADING, 1));
        clientZombie.m_8061_(LEGS, enchanted(new ArmorItem(LEGS), SCARED, 1));
        post(new AttackEntityEvent(clientPlayer, clientZombie));
        hurt(clientZombie, new DamageSource(clientPlayer), 1);
        assertNull(clientZombie.m_21124_(MobEffects.f_19609_));
        assertNull(clientZombie.m_21124_(MobEffects.f_19596_));
        assertFalse(post(new ItemExpireEvent(new ItemEntity(client, enchanted(new Item(), ENDURING, 1)))));
    }
}
