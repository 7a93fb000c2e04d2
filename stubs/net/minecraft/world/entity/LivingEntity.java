// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class LivingEntity {
    private final Level level;
    private ItemStack feet = ItemStack.EMPTY;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private boolean onGround = true;
    private float yRot;
    public boolean hurtMarked, fallFlying;
    public double fallDistance;
    public int tickCount;

    public LivingEntity(Level level) { this.level = level; }
    public Level level() { return level; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
    public boolean onGround() { return onGround; }
    public void setOnGround(boolean onGround) { this.onGround = onGround; }
    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public boolean isFallFlying() { return fallFlying; }
    public void resetFallDistance() { fallDistance = 0; }
    /**
     * The slot is ignored: all slots share one stack, unlike Minecraft.
     */
    public ItemStack getItemBySlot(EquipmentSlot slot) { return feet; }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { feet = stack; }

    public void jumpFromGround() {
        // Fixed at 0.42, whereas Minecraft scales it by block and Jump Boost.
        deltaMovement = new Vec3(deltaMovement.x, 0.42, deltaMovement.z);
        LivingEvent.LivingJumpEvent.BUS.post(new LivingEvent.LivingJumpEvent(this));
    }
}
