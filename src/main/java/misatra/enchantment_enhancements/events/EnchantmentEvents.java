/*
 * Applies the mod's custom enchantments by reacting to Forge game events. Each static handler
 * reads the enchantments on the relevant stacks through EnchantmentHelper.m_44831_ and fetches the
 * enchantment instances from EnchantmentRegistry for their tuning values. Arrows are tagged in
 * persistent data when they join the level if the shooter carries Freeze or Explosive Tip. The
 * hurt and impact handlers later read those tags, so an arrow gets either effect only once the
 * join handler has tagged it. Player persistent data also holds a "rustingTick" counter kept by
 * the tick handler, and the shared RANDOM drives the dodge and beheading rolls.
 */
package misatra.enchantment_enhancements.events;

import misatra.enchantment_enhancements.enchantments.BeheadingEnchantment;
import misatra.enchantment_enhancements.enchantments.BerserkerEnchantment;
import misatra.enchantment_enhancements.enchantments.DetonationEnchantment;
import misatra.enchantment_enhancements.enchantments.DodgeEnchantment;
import misatra.enchantment_enhancements.enchantments.ExplosiveTipEnchantment;
import misatra.enchantment_enhancements.enchantments.FadingEnchantment;
import misatra.enchantment_enhancements.enchantments.FreezeEnchantment;
import misatra.enchantment_enhancements.enchantments.MagicProtectionEnchantment;
import misatra.enchantment_enhancements.enchantments.ReflectionEnchantment;
import misatra.enchantment_enhancements.enchantments.RustingEnchantment;
import misatra.enchantment_enhancements.enchantments.ScaredEnchantment;
import misatra.enchantment_enhancements.enchantments.WeighingEnchantment;
import misatra.enchantment_enhancements.init.EnchantmentRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.item.ItemExpireEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/*
 *
 * Contains event handlers for the mod's entity, item and block enchantments.
 *
 */
@Mod.EventBusSubscriber(modid = "enchantment_enhancements", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EnchantmentEvents
{
    /**
     * Shared across handlers so the dodge and beheading rolls do not build a new generator each
     * time.
     */
    private static final Random RANDOM = new Random();

    /**
     * Drops a head item when a player whose m_21205_ stack carries Beheading causes the death; the
     * enchantment level becomes the multiplier for the chances in spawnEntityHeadItem.
     */
    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event)
    {
        // Only deaths whose source entity from m_7640_ is a Player go on; any other or null source
        // ends the handler here.
        if (event.getSource().m_7640_() instanceof Player player)
        {
            LivingEntity target = event.getEntity();
            // The drop is made only while the target level's f_46443_ flag is false.
            if (!target.f_19853_.f_46443_)
            {
                Map<Enchantment, Integer> enchant = EnchantmentHelper.m_44831_(player.m_21205_());

                if (enchant.containsKey(EnchantmentRegistry.BEHEADING.get()))
                {
                    // The level is passed as an int, so every chance in spawnEntityHeadItem scales
                    // linearly with it.
                    EnchantmentEvents.spawnEntityHeadItem(target, enchant.get(EnchantmentRegistry.BEHEADING.get()));
                }
            }
        }
    }

    /**
     * Gives a living target the f_19609_ effect when the attacking player's held stack carries
     * Fading; non-living targets get nothing.
     */
    @SubscribeEvent
    public static void onEntityAttacked(AttackEntityEvent event)
    {
        Player player = event.getEntity();
        if (!player.f_19853_.f_46443_)
        {
            Entity target = event.getTarget();
            ItemStack heldItem = player.m_21205_();
            Map<Enchantment, Integer> mainhandEnchants = EnchantmentHelper.m_44831_(heldItem);
            FadingEnchantment fadingEnchantment = (FadingEnchantment) EnchantmentRegistry.FADING.get();

            if (mainhandEnchants.containsKey(fadingEnchantment))
            {
                if (target instanceof LivingEntity livingTarget)
                {
                    // Duration is getInvisibleTimePerLevel times the level at amplifier 0; with 40
                    // per level at level 3 the effect lasts 120 ticks.
                    livingTarget.m_7292_(new MobEffectInstance(MobEffects.f_19609_,
                            fadingEnchantment.getInvisibleTimePerLevel() * mainhandEnchants.get(fadingEnchantment), 0));
                }
            }
        }
    }

    /**
     * Runs a chain of independent effects in a fixed order. Berserker rewrites the amount before
     * Reflection and Magic Protection read it, so Reflection reflects the boosted amount and Magic
     * Protection scales the boosted amount.
     */
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event)
    {
        // legEnchants comes from the LEGS slot stack and feeds both the Scared and Dodge blocks at
        // the end.
        Map<Enchantment, Integer> legEnchants = EnchantmentHelper.m_44831_(event.getEntity().m_6844_(EquipmentSlot.LEGS));

        ScaredEnchantment scaredEnchantment = (ScaredEnchantment) EnchantmentRegistry.SCARED.get();
        DodgeEnchantment dodgeEnchantment = (DodgeEnchantment) EnchantmentRegistry.DODGE.get();

        if (!event.getEntity().f_19853_.f_46443_)
        {
            // Arrows tagged "freezeArrow" by onEntityJoinWorld apply f_19597_ to the hurt entity,
            // whatever the attacker holds.
            if (event.getSource().m_7640_() instanceof Arrow arrow && arrow.getPersistentData().m_128471_("freezeArrow"))
            {
                event.getEntity().m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 30));
            }

            if (event.getSource().m_7640_() instanceof Player player)
            {
                ItemStack heldItem = player.m_21205_();
                Map<Enchantment, Integer> enchant = EnchantmentHelper.m_44831_(heldItem);

                BerserkerEnchantment berserkerEnchantment = (BerserkerEnchantment) EnchantmentRegistry.BERSERKER.get();

                if (enchant.containsKey(berserkerEnchantment))
                {
                    // Berserker applies only when m_21223_ is at most half of m_21233_; at exactly
                    // half it still applies.
                    if (player.m_21223_() <= player.m_21233_() / 2)
                    {
                        // The result replaces the amount rather than adding to it; with amount 10,
                        // base multiplier 1.5, level 2 and 0.25 per level it is 10*1.5 + 10*2*0.25
                        // = 20.
                        float damage = event.getAmount() * berserkerEnchantment.getBaseDamageBoostMultiplier() + event.getAmount() * enchant.get(berserkerEnchantment) *
                                berserkerEnchantment.getDamageBoostMultiplierAddPerLevel();

                        event.setAmount(damage);
                    }
                }
            }

            if (event.getEntity() instanceof Player player)
            {
                // Each stack from m_20158_ is checked on its own, so two pieces with Reflection
                // each reflect, and two with Magic Protection each multiply the amount.
                Iterable<ItemStack> items = player.m_20158_();
                ReflectionEnchantment reflectionEnchantment = (ReflectionEnchantment) EnchantmentRegistry.REFLECTION.get();
                MagicProtectionEnchantment magicProtectionEnchantment = (MagicProtectionEnchantment) EnchantmentRegistry.MAGIC_PROTECTION.get();

                for (ItemStack stack : items)
                {
                    Map<Enchantment, Integer> enchant = EnchantmentHelper.m_44831_(stack);

                    if (enchant.containsKey(reflectionEnchantment))
                    {
                        Entity target = event.getSource().m_7640_();
                        // A null source entity skips the reflection entirely.
                        if (target != null)
                        {
                            // Reflected damage is perLevel * level * amount. With perLevel 0.25,
                            // level 2 and amount 10, the source takes 5.
                            float amount = reflectionEnchantment.getDamagePerLevel() * enchant.get(reflectionEnchantment) * event.getAmount();

                            // The reflected hit is built from the player's m_269291_ sources via
                            // m_269374_ with the player as argument; m_5634_ is then called on the
                            // player with the same amount.
                            target.m_6469_(player.m_269291_().m_269374_(player), amount);

                            player.m_5634_(amount);
                        }
                    }

                    if (enchant.containsKey(magicProtectionEnchantment))
                    {
                        // The comparison is by reference against the source from m_269425_, so
                        // only that exact instance is reduced.
                        if (event.getSource() == player.m_269291_().m_269425_())
                        {
                            // With 0.1 per level at level 2 the factor is 1 - 0.2, so a hit of 10
                            // becomes 8.
                            event.setAmount(event.getAmount() * (1.0f - (enchant.get(magicProtectionEnchantment) * magicProtectionEnchantment.getResistanceIncreasePerLevel())));
                        }
                    }
                }
            }

            if (legEnchants.containsKey(scaredEnchantment))
            {
                // Amplifier is base times level minus one, so base 1 at level 1 gives amplifier 0;
                // the length comes from getSpeedBoostLength.
                event.getEntity().m_7292_(new MobEffectInstance(MobEffects.f_19596_, scaredEnchantment.getSpeedBoostLength(),
                        scaredEnchantment.getBaseSpeedBoost() * legEnchants.get(scaredEnchantment) - 1));
            }

            if (legEnchants.containsKey(dodgeEnchantment))
            {
                // nextInt(100) yields 0 to 99, so the dodge succeeds at chance times level
                // percent: chance 10 at level 2 succeeds on rolls 0 to 19, and a product of 100 or
                // more always succeeds. Twenty particles are sent one block above the m_20097_
                // position.
                if (RANDOM.nextInt(100) < dodgeEnchantment.getDodgeChancePerLevel() * legEnchants.get(dodgeEnchantment))
                {
                    ((ServerLevel) event.getEntity().m_9236_()).m_8767_(ParticleTypes.f_123796_, event.getEntity().m_20097_().m_123341_(),
                            event.getEntity().m_20097_().m_123342_() + 1, event.getEntity().m_20097_().m_123343_(),
                            20, 0.5, 0.5, 0.5, 0.1);

                    // Cancelling the hurt event drops the hit, after the earlier blocks have
                    // already run their effects.
                    event.setCanceled(true);
                }
            }
        }
    }

    /**
     * Acts when an item entity's expiry fires, using the enchantments on its m_32055_ stack.
     */
    @SubscribeEvent
    public static void onItemExpiration(ItemExpireEvent event)
    {
        ItemEntity itemEntity = event.getEntity();
        Level world = itemEntity.f_19853_;
        if (!world.f_46443_)
        {
            Map<Enchantment, Integer> enchant = EnchantmentHelper.m_44831_(itemEntity.m_32055_());

            DetonationEnchantment detonationEnchantment = (DetonationEnchantment) EnchantmentRegistry.DETONATION.get();
            if (enchant.containsKey(detonationEnchantment))
            {
                // Power is base plus per-level times level, so base 2 with 1 per level at level 3
                // gives 5. The explosion comes before the Enduring check, so a stack with both
                // still explodes.
                world.m_254849_(itemEntity, itemEntity.m_20185_(), itemEntity.m_20186_(), itemEntity.m_20189_(),
                        detonationEnchantment.getBaseExplosionPower() + detonationEnchantment.getExplosionPowerAddPerLevel() *
                                enchant.get(detonationEnchantment), Level.ExplosionInteraction.TNT);
            }

            if (enchant.containsKey(EnchantmentRegistry.ENDURING.get()))
            {
                // Cancelling the expiry event keeps the item entity from expiring.
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event)
    {
        // Only the START phase is handled, so the work runs once per player tick rather than in
        // both phases.
        if (event.phase == TickEvent.Phase.START)
        {
            Player player = event.player;
            CompoundTag playerData = player.getPersistentData();
            // "rustingTick" is read once before the loop, so every stack compares against the same
            // starting value.
            int tick = playerData.m_128451_("rustingTick");

            RustingEnchantment rustingEnchantment = (RustingEnchantment) EnchantmentRegistry.RUSTING.get();
            WeighingEnchantment weighingEnchantment = (WeighingEnchantment) EnchantmentRegistry.WEIGHING.get();

            for (ItemStack stack : player.m_20158_())
            {
                Map<Enchantment, Integer> enchant = EnchantmentHelper.m_44831_(stack);

                // Weighing counts only on an ArmorItem whose m_40402_ slot is FEET.
                if (stack.m_41720_() instanceof ArmorItem armor && armor.m_40402_() == EquipmentSlot.FEET)
                {
                    if (enchant.containsKey(weighingEnchantment))
                    {
                        // The 5-tick duration is short, so the effect lasts only while this
                        // handler keeps reapplying it.
                        event.player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, weighingEnchantment.getSlownessAmplifier()));
                    }
                }

                // When tick equals getTicksPerRust, Rusting stacks take getDamagePerRust through
                // m_41622_ and the counter is stored as 0; otherwise it is stored as tick + 1.
                // Since tick is fixed before the loop, every stack writes the same value.
                if (tick == rustingEnchantment.getTicksPerRust())
                {
                    if (enchant.containsKey(rustingEnchantment))
                    {
                        stack.m_41622_(rustingEnchantment.getDamagePerRust(), player, (playerEntity) ->
                        {
                        });
                    }

                    playerData.m_128405_("rustingTick", 0);
                }
                else
                {
                    playerData.m_128405_("rustingTick", tick + 1);
                }
            }
        }
    }

    /**
     * Tags new arrows whose shooter from m_19749_ carries Freeze or Explosive Tip on any stack
     * from m_6167_; onLivingHurt and arrowHit read these tags.
     */
    @SubscribeEvent
    public static void onEntityJoinWorld(EntityJoinLevelEvent event)
    {
        Entity joinedEntity = event.getEntity();
        if (joinedEntity instanceof Arrow arrow)
        {
            Entity shooter = arrow.m_19749_();
            // Arrows with no shooter stay untagged.
            if (shooter != null)
            {
                Iterable<ItemStack> items = shooter.m_6167_();
                FreezeEnchantment freezeEnchantment = (FreezeEnchantment) EnchantmentRegistry.FREEZE.get();
                ExplosiveTipEnchantment explosiveTipEnchantment = (ExplosiveTipEnchantment) EnchantmentRegistry.EXPLOSIVE_TIP.get();

                for (ItemStack stack : items)
                {
                    Map<Enchantment, Integer> enchant = EnchantmentHelper.m_44831_(stack);

                    if (enchant.containsKey(freezeEnchantment))
                    {
                        // Flags are only ever set true here; a shooter with both enchantments,
                        // even on different stacks, sets both.
                        joinedEntity.getPersistentData().m_128379_("freezeArrow", true);
                    }
                    if (enchant.containsKey(explosiveTipEnchantment))
                    {
                        joinedEntity.getPersistentData().m_128379_("explosiveTip", true);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void onBlockBroken(BlockEvent.BreakEvent event)
    {
        // With Sickle on the breaking player's m_21205_ stack, crops in the eight surrounding
        // positions on the same layer are taken along with the broken block.
        if (EnchantmentHelper.m_44831_(event.getPlayer().m_21205_()).containsKey(EnchantmentRegistry.SICKLE.get()))
        {
            List<BlockPos> positions = createSickleArea(event.getPos());

            for (BlockPos pos : positions)
            {
                BlockState state = event.getPlayer().m_9236_().m_8055_(pos);
                // Non-crop positions are left alone; the broken block itself is not in the list
                // and goes through the normal break.
                if (state.m_60734_() instanceof CropBlock)
                {
                    // m_49950_ receives the state read before the block is replaced, so it sees
                    // the crop rather than the default state of Blocks.f_50016_ written next.
                    Block.m_49950_(state, event.getPlayer().m_9236_(), pos);
                    event.getLevel().m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                }
            }
        }
    }

    /**
     * Arrows tagged "explosiveTip" explode at their own position with fixed power 2.0 and TNT
     * interaction, then are removed with reason KILLED; this runs only when the level's m_5776_ is
     * false.
     */
    @SubscribeEvent
    public static void arrowHit(ProjectileImpactEvent event)
    {
        if (!event.getEntity().m_9236_().m_5776_())
        {
            if (event.getProjectile() instanceof Arrow arrow)
            {
                if (arrow.getPersistentData().m_128471_("explosiveTip"))
                {
                    arrow.f_19853_.m_254849_(arrow, arrow.m_20185_(), arrow.m_20186_(), arrow.m_20189_(), 2.0f, Level.ExplosionInteraction.TNT);
                    arrow.m_142687_(Entity.RemovalReason.KILLED);
                }
            }
        }
    }

    /**
     * One roll from 0 to 99 is shared by all three checks. With getNormalHeadChance 5 at level 2
     * the normal chance is 10, so rolls 0 to 9 drop a head for a Zombie, Skeleton, Creeper or
     * Player, each mapped to its own Items constant.
     */
    private static void spawnEntityHeadItem(LivingEntity target, int level)
    {
        int randomInt = RANDOM.nextInt(100);

        final BeheadingEnchantment beheading = (BeheadingEnchantment) EnchantmentRegistry.BEHEADING.get();
        int normalChance = level * beheading.getNormalHeadChance();
        int witherSkeletonChance = level * beheading.getWitherSkeletonHeadChance();
        // The dragon chance has a flat 25 added, so 10 per level at level 1 gives 35 and rolls 0
        // to 34 drop the dragon's item.
        int enderDragonChance = level * beheading.getEnderDragonHeadChanceAddPerLevel() + 25;

        if (randomInt < normalChance)
        {
            if (target instanceof Zombie)
            {
                target.m_19983_(new ItemStack(Items.f_42681_));
            }
            else if (target instanceof Skeleton)
            {
                target.m_19983_(new ItemStack(Items.f_42678_));
            }
            else if (target instanceof Creeper)
            {
                target.m_19983_(new ItemStack(Items.f_42682_));
            }
            else if (target instanceof Player)
            {
                target.m_19983_(new ItemStack(Items.f_42680_));
            }
        }

        // A target only matches the type tests that follow, so a roll under several thresholds
        // still drops at most what its own type allows.
        if (randomInt < witherSkeletonChance)
        {
            if (target instanceof WitherSkeleton)
            {
                target.m_19983_(new ItemStack(Items.f_42679_));
            }
        }

        if (randomInt < enderDragonChance)
        {
            if (target instanceof EnderDragon)
            {
                target.m_19983_(new ItemStack(Items.f_42683_));
            }
        }
    }

    /**
     * Builds the eight positions of a 3x3 square around pos at the same m_123342_ coordinate,
     * varying the other two by -1 to +1; for pos (5, 64, 5) it yields x and z from 4 to 6, leaving
     * out (5, 5).
     */
    private static List<BlockPos> createSickleArea(BlockPos pos)
    {
        List<BlockPos> positions = new ArrayList<>();
        positions.add(new BlockPos(pos.m_123341_() - 1, pos.m_123342_(), pos.m_123343_() - 1));
        positions.add(new BlockPos(pos.m_123341_() - 1, pos.m_123342_(), pos.m_123343_()));
        positions.add(new BlockPos(pos.m_123341_() - 1, pos.m_123342_(), pos.m_123343_() + 1));

        // The middle column holds only the two neighbours, leaving out pos itself.
        positions.add(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_() - 1));
        positions.add(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_() + 1));

        positions.add(new BlockPos(pos.m_123341_() + 1, pos.m_123342_(), pos.m_123343_() - 1));
        positions.add(new BlockPos(pos.m_123341_() + 1, pos.m_123342_(), pos.m_123343_()));
        positions.add(new BlockPos(pos.m_123341_() + 1, pos.m_123342_(), pos.m_123343_() + 1));
        return positions;
    }
}
