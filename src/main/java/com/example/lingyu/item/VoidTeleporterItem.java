/*
 * Toggles a server player between their current dimension and the level keyed by
 * ModDimensions.VOID_LEVEL_KEY. The use handler needs a ServerPlayer and a loaded void level. It
 * calls teleportBack when the player is already in that level and teleportToVoid otherwise.
 * teleportToVoid saves the departure dimension, position and facing into the stack's tag and sets
 * HasOrigin; teleportBack reads them and then clears the flag. The stack's tag is therefore the
 * only shared state, and the saved origin is used only if a trip in came before the trip back.
 */
package com.example.lingyu.item;

import com.example.lingyu.world.ModDimensions;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class VoidTeleporterItem extends Item {

    /**
     * teleportToVoid writes all seven keys and teleportBack reads them, so renaming a key orphans
     * data already stored on existing stacks.
     */
    private static final String TAG_ORIGIN_DIM = "OriginDim";
    private static final String TAG_X = "OriginX";
    private static final String TAG_Y = "OriginY";
    private static final String TAG_Z = "OriginZ";
    private static final String TAG_YAW = "OriginYaw";
    private static final String TAG_PITCH = "OriginPitch";
    private static final String TAG_HAS_ORIGIN = "HasOrigin";

    public VoidTeleporterItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // When this flag is set, the stack is returned with no teleport and no cooldown; all the
        // work happens in the ServerPlayer branch below.
        if (level.f_46443_) {
            return InteractionResultHolder.m_19090_(stack);
        }

        if (player instanceof ServerPlayer serverPlayer) {
            MinecraftServer server = serverPlayer.m_20194_();
            if (server == null) {
                return InteractionResultHolder.m_19098_(stack);
            }

            // Check if void dimension exists
            ServerLevel voidLevel = server.m_129880_(ModDimensions.VOID_LEVEL_KEY);
            // Without the void level, neither direction runs, even for a player trying to return;
            // the player only gets the no_dim message.
            if (voidLevel == null) {
                serverPlayer.m_5661_(Component.m_237115_("item.lingyu.void_teleporter.no_dim"), true);
                return InteractionResultHolder.m_19100_(stack);
            }

            // Check current dimension
            ResourceLocation currentDim = serverPlayer.m_9236_().m_46472_().m_135782_();
            // Compares locations rather than key objects, so any key with the same namespace and
            // path counts as being in the void.
            boolean inVoid = currentDim.equals(ModDimensions.VOID_LEVEL_KEY.m_135782_());

            if (inVoid) {
                teleportBack(serverPlayer, server, stack);
            } else {
                teleportToVoid(serverPlayer, voidLevel, stack);
            }

            // Cooldown
            player.m_36335_().m_41524_(this, 20);
            return InteractionResultHolder.m_19096_(stack);
        }

        return InteractionResultHolder.m_19098_(stack);
    }

    private void teleportToVoid(ServerPlayer player, ServerLevel voidLevel, ItemStack stack) {
        CompoundTag tag = stack.m_41784_();
        // Stored before m_8999_ moves the player; a player at (100.2, 64.0, -30.7) has exactly
        // those doubles saved.
        tag.m_128359_(TAG_ORIGIN_DIM, player.m_9236_().m_46472_().m_135782_().toString());
        tag.m_128347_(TAG_X, player.m_20185_());
        tag.m_128347_(TAG_Y, player.m_20186_());
        tag.m_128347_(TAG_Z, player.m_20189_());
        tag.m_128350_(TAG_YAW, player.m_146908_());
        tag.m_128350_(TAG_PITCH, player.m_146909_());
        tag.m_128379_(TAG_HAS_ORIGIN, true);

        // Teleport to void dimension at center, y=128
        double destX = 0.5;
        double destY = 128.0;
        double destZ = 0.5;

        player.m_8999_(voidLevel, destX, destY, destZ, player.m_146908_(), player.m_146909_());
        player.m_20256_(Vec3.f_82478_);
        player.f_19789_ = 0.0f;
        // If both flags are false, both f_35936_ and f_35935_ are set; otherwise only f_35935_ is
        // set. m_6885_ is called after the change in either case.
        if (!player.m_150110_().f_35937_ && !player.m_150110_().f_35936_) {
            player.m_150110_().f_35936_ = true;
            player.m_150110_().f_35935_ = true;
            player.m_6885_();
        } else {
            player.m_150110_().f_35935_ = true;
            player.m_6885_();
        }

        voidLevel.m_5594_(null, BlockPos.m_274561_(destX, destY, destZ),
                SoundEvents.f_11852_, SoundSource.PLAYERS, 1.0f, 1.0f);

        player.m_5661_(Component.m_237115_("item.lingyu.void_teleporter.enter"), true);
    }

    private void teleportBack(ServerPlayer player, MinecraftServer server, ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // With no tag, or the flag cleared by an earlier return, the player is sent to the
        // fallback level's spawn block, centred with +0.5 on X and Z.
        if (tag == null || !tag.m_128471_(TAG_HAS_ORIGIN)) {
            // Fallback: teleport to overworld spawn
            ServerLevel overworld = server.m_129783_();
            BlockPos spawn = overworld.m_220360_();
            player.m_8999_(overworld, spawn.m_123341_() + 0.5, spawn.m_123342_(), spawn.m_123343_() + 0.5,
                    player.m_146908_(), player.m_146909_());
            player.m_5661_(Component.m_237115_("item.lingyu.void_teleporter.no_origin"), true);
            return;
        }

        // If the saved dimension is not loaded on this server, the fallback level is used, but the
        // saved coordinates are kept.
        ResourceLocation dimLoc = new ResourceLocation(tag.m_128461_(TAG_ORIGIN_DIM));
        ResourceKey<Level> originKey = ResourceKey.m_135785_(Registries.f_256858_, dimLoc);
        ServerLevel originLevel = server.m_129880_(originKey);
        if (originLevel == null) {
            originLevel = server.m_129783_();
        }

        double x = tag.m_128459_(TAG_X);
        double y = tag.m_128459_(TAG_Y);
        double z = tag.m_128459_(TAG_Z);
        float yaw = tag.m_128457_(TAG_YAW);
        float pitch = tag.m_128457_(TAG_PITCH);

        player.m_8999_(originLevel, x, y, z, yaw, pitch);
        player.m_20256_(Vec3.f_82478_);
        player.f_19789_ = 0.0f;

        originLevel.m_5594_(null, BlockPos.m_274561_(x, y, z),
                SoundEvents.f_11852_, SoundSource.PLAYERS, 1.0f, 1.0f);

        player.m_5661_(Component.m_237115_("item.lingyu.void_teleporter.leave"), true);

        // Clear origin data
        tag.m_128379_(TAG_HAS_ORIGIN, false);
    }
}
