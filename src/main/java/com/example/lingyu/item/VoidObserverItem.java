/*
 * Item that lets a player standing in the void dimension switch to spectator to view a remembered
 * spot, then return. Each use toggles the stack's Observing tag. Starting saves the void position,
 * rotation and previous game mode in the stack tag, then teleports the player to the target.
 * Stopping saves the current spot as the new target, then restores the void position and game
 * mode. The first target comes from the stack's tag, else from a void teleporter's saved origin,
 * else from the overworld. The recall command reaches the same stop path through tryRecallToVoid,
 * which finds the observing stack.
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
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class VoidObserverItem extends Item {

    /**
     * Void* keys hold the return point, Target* keys the last viewed spot, and PrevMode the game
     * mode to restore.
     */
    public static final String TAG_VOID_X        = "VoidX";
    public static final String TAG_VOID_Y        = "VoidY";
    public static final String TAG_VOID_Z        = "VoidZ";
    public static final String TAG_VOID_YAW      = "VoidYaw";
    public static final String TAG_VOID_PITCH    = "VoidPitch";
    public static final String TAG_OBSERVING     = "Observing";
    public static final String TAG_PREV_MODE     = "PrevMode";
    public static final String TAG_TARGET_DIM    = "TargetDim";
    public static final String TAG_TARGET_X      = "TargetX";
    public static final String TAG_TARGET_Y      = "TargetY";
    public static final String TAG_TARGET_Z      = "TargetZ";
    public static final String TAG_TARGET_YAW    = "TargetYaw";
    public static final String TAG_TARGET_PITCH  = "TargetPitch";

    public VoidObserverItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (level.f_46443_) return InteractionResultHolder.m_19090_(stack);
        if (!(player instanceof ServerPlayer sp)) return InteractionResultHolder.m_19098_(stack);
        MinecraftServer server = sp.m_20194_();
        if (server == null) return InteractionResultHolder.m_19098_(stack);

        CompoundTag tag = stack.m_41784_();
        boolean observing = tag.m_128471_(TAG_OBSERVING);

        if (!observing) {
            if (!sp.m_9236_().m_46472_().equals(ModDimensions.VOID_LEVEL_KEY)) {
                sp.m_5661_(Component.m_237115_("item.lingyu.void_observer.not_in_void"), true);
                return InteractionResultHolder.m_19100_(stack);
            }
            startObserving(sp, server, stack, tag);
        } else {
            stopObserving(sp, server, stack, tag);
        }

        // The 20-tick cooldown is set after either toggle, but not when a start is refused, since
        // that path returns earlier.
        player.m_36335_().m_41524_(this, 20);
        return InteractionResultHolder.m_19096_(stack);
    }

    private void startObserving(ServerPlayer sp, MinecraftServer server,
                                 ItemStack stack, CompoundTag tag) {
        // 读取目标位置
        ResourceLocation targetDimLoc = readTargetDim(sp, tag);
        // readTargetDim may copy teleporter values into the Target* keys, so the coordinate reads
        // below must come after it.
        ResourceKey<Level> targetKey = ResourceKey.m_135785_(Registries.f_256858_, targetDimLoc);
        ServerLevel targetLevel = server.m_129880_(targetKey);
        // An unknown dimension id falls back to server.m_129783_().
        if (targetLevel == null) targetLevel = server.m_129783_();

        // Each coordinate falls back independently to the level's m_220360_ position. For example,
        // (10, 64, -3) with no tags gives (10.5, 65, -2.5).
        double tx = tag.m_128441_(TAG_TARGET_X) ? tag.m_128459_(TAG_TARGET_X) : targetLevel.m_220360_().m_123341_() + 0.5;
        double ty = tag.m_128441_(TAG_TARGET_Y) ? tag.m_128459_(TAG_TARGET_Y) : targetLevel.m_220360_().m_123342_() + 1;
        double tz = tag.m_128441_(TAG_TARGET_Z) ? tag.m_128459_(TAG_TARGET_Z) : targetLevel.m_220360_().m_123343_() + 0.5;
        // With no saved rotation, the player keeps their current yaw and pitch.
        float tyaw = tag.m_128441_(TAG_TARGET_YAW) ? tag.m_128457_(TAG_TARGET_YAW) : sp.m_146908_();
        float tpitch = tag.m_128441_(TAG_TARGET_PITCH) ? tag.m_128457_(TAG_TARGET_PITCH) : sp.m_146909_();

        // 记录虚空位置
        tag.m_128347_(TAG_VOID_X, sp.m_20185_());
        tag.m_128347_(TAG_VOID_Y, sp.m_20186_());
        tag.m_128347_(TAG_VOID_Z, sp.m_20189_());
        tag.m_128350_(TAG_VOID_YAW, sp.m_146908_());
        tag.m_128350_(TAG_VOID_PITCH, sp.m_146909_());
        tag.m_128379_(TAG_OBSERVING, true);
        // The mode is stored as a string from m_46405_, which stopObserving turns back into a mode
        // with GameType.m_46400_.
        tag.m_128359_(TAG_PREV_MODE, sp.f_8941_.m_9290_().m_46405_());

        // 切换旁观 → 瞬移
        sp.m_143403_(GameType.SPECTATOR);
        sp.m_8999_(targetLevel, tx, ty, tz, tyaw, tpitch);
        sp.m_20256_(Vec3.f_82478_);
        sp.f_19789_ = 0;

        // Start plays pitch 1.2 at the target, while stop plays pitch 0.8 in the void.
        targetLevel.m_5594_(null, BlockPos.m_274561_(tx, ty, tz),
                SoundEvents.f_11897_, SoundSource.PLAYERS, 1.0f, 1.2f);

        sp.m_5661_(Component.m_237115_("item.lingyu.void_observer.start"), true);
        sp.m_5661_(Component.m_237115_("item.lingyu.void_observer.hint"), false);
    }

    /**
     * Static entry point for ESC-key recall (called from ModCommands).
     * Returns true if recall succeeded.
     */
    public static boolean tryRecallToVoid(ServerPlayer sp) {
        MinecraftServer server = sp.m_20194_();
        if (server == null) return false;

        ItemStack stack = findObserver(sp);
        if (stack == null) return false;
        CompoundTag tag = stack.m_41783_();

        // Recall straight to the void
        stopObserving(sp, server, stack, tag);
        return true;
    }

    private static void stopObserving(ServerPlayer sp, MinecraftServer server,
                                       ItemStack stack, CompoundTag tag) {
        // 记录观察目标
        tag.m_128359_(TAG_TARGET_DIM, sp.m_9236_().m_46472_().m_135782_().toString());
        tag.m_128347_(TAG_TARGET_X, sp.m_20185_());
        tag.m_128347_(TAG_TARGET_Y, sp.m_20186_());
        tag.m_128347_(TAG_TARGET_Z, sp.m_20189_());
        tag.m_128350_(TAG_TARGET_YAW, sp.m_146908_());
        tag.m_128350_(TAG_TARGET_PITCH, sp.m_146909_());

        // 传送回虚空
        ServerLevel voidLevel = server.m_129880_(ModDimensions.VOID_LEVEL_KEY);
        // Returns early, leaving the game mode and the Observing tag as they were.
        if (voidLevel == null) {
            sp.m_5661_(Component.m_237115_("item.lingyu.void_teleporter.no_dim"), true);
            return;
        }

        double vx = tag.m_128459_(TAG_VOID_X);
        double vy = tag.m_128459_(TAG_VOID_Y);
        double vz = tag.m_128459_(TAG_VOID_Z);
        float vyaw = tag.m_128457_(TAG_VOID_YAW);
        float vpitch = tag.m_128457_(TAG_VOID_PITCH);

        sp.m_143403_(GameType.m_46400_(tag.m_128461_(TAG_PREV_MODE)));
        sp.m_8999_(voidLevel, vx, vy, vz, vyaw, vpitch);
        sp.m_20256_(Vec3.f_82478_);
        sp.f_19789_ = 0;
        // The same two ability flags that VoidProtectionEvents sets on entering the void are set
        // here, then synced with m_6885_.
        sp.m_150110_().f_35936_ = true;
        sp.m_150110_().f_35935_ = true;
        sp.m_6885_();

        // Observing is cleared only after the teleport, so the next use starts observing again.
        tag.m_128379_(TAG_OBSERVING, false);

        voidLevel.m_5594_(null, BlockPos.m_274561_(vx, vy, vz),
                SoundEvents.f_11897_, SoundSource.PLAYERS, 1.0f, 0.8f);

        sp.m_5661_(Component.m_237115_("item.lingyu.void_observer.stop"), true);
    }

    /**
     * Searches f_35974_ then f_35976_, the same order RecallKeyHandler uses on the client, and
     * returns the first observing stack.
     */
    private static ItemStack findObserver(ServerPlayer sp) {
        for (ItemStack s : sp.m_150109_().f_35974_)
            if (isObserving(s)) return s;
        for (ItemStack s : sp.m_150109_().f_35976_)
            if (isObserving(s)) return s;
        return null;
    }

    /**
     * A stack with no tag counts as not observing.
     */
    public static boolean isObserving(ItemStack s) {
        return s.m_41720_() instanceof VoidObserverItem
                && s.m_41783_() != null
                && s.m_41783_().m_128471_(TAG_OBSERVING);
    }

    /**
     * An existing TargetDim wins. Otherwise the first teleporter found with HasOrigin has its
     * Origin* values copied into this stack's Target* keys, so later uses no longer consult it.
     * Otherwise minecraft:overworld is returned and nothing is written.
     */
    private ResourceLocation readTargetDim(ServerPlayer sp, CompoundTag tag) {
        if (tag.m_128441_(TAG_TARGET_DIM))
            return new ResourceLocation(tag.m_128461_(TAG_TARGET_DIM));
        // 从传送器读取
        ItemStack tpStack = findVoidTeleporter(sp);
        if (tpStack != null && tpStack.m_41783_() != null) {
            CompoundTag t = tpStack.m_41783_();
            if (t.m_128471_("HasOrigin")) {
                tag.m_128359_(TAG_TARGET_DIM, t.m_128461_("OriginDim"));
                tag.m_128347_(TAG_TARGET_X, t.m_128459_("OriginX"));
                tag.m_128347_(TAG_TARGET_Y, t.m_128459_("OriginY"));
                tag.m_128347_(TAG_TARGET_Z, t.m_128459_("OriginZ"));
                tag.m_128350_(TAG_TARGET_YAW, t.m_128457_("OriginYaw"));
                tag.m_128350_(TAG_TARGET_PITCH, t.m_128457_("OriginPitch"));
                return new ResourceLocation(t.m_128461_("OriginDim"));
            }
        }
        return new ResourceLocation("minecraft", "overworld");
    }

    /**
     * Only the first teleporter found is consulted, even when it lacks HasOrigin.
     */
    private ItemStack findVoidTeleporter(ServerPlayer sp) {
        for (ItemStack s : sp.m_150109_().f_35974_)
            if (s.m_41720_() instanceof VoidTeleporterItem) return s;
        for (ItemStack s : sp.m_150109_().f_35976_)
            if (s.m_41720_() instanceof VoidTeleporterItem) return s;
        return null;
    }
}
