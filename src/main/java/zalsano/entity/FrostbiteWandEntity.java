/*
 * Defines the projectile the wand fires. It shows a fixed item and leaves a particle trail while
 * flying, then acts on its first hit and removes itself. A living target gets two timed status
 * effects, 4 damage and a sound, while a block hit converts matching blocks in the surrounding
 * 3×3×3 cube. Both hit paths end with createIceExplosion's particle burst and sound. World changes
 * run only on the server world, and the trail runs only on the client.
 */
package zalsano.entity;

import zalsano.FrostbiteWand;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class FrostbiteWandEntity extends class_3857 {

    public FrostbiteWandEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * The wand item uses this constructor when firing. It records the shooter as owner and starts
     * the projectile 0.1 below the owner's method_23320 height.
     */
    public FrostbiteWandEntity(class_1937 world, class_1309 owner) {
        super(FrostbiteWand.ZALSANO_ENTITY_TYPE, world);
        this.method_7432(owner);
        this.method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
    }

    public FrostbiteWandEntity(class_1937 world, double x, double y, double z) {
        super(FrostbiteWand.ZALSANO_ENTITY_TYPE, world);
        this.method_5814(x, y, z);
    }

    @Override
    protected class_1792 method_16942() {
        return class_1802.field_8178;
    }

    /**
     * Every call returns a fresh stack of the same item as method_16942, rather than a stack read
     * from the entity.
     */
    @Override
    public class_1799 method_7495() {
        return new class_1799(class_1802.field_8178);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        
        // Spawn frost particles while flying
        class_1937 world = this.method_37908();
        // The trail is drawn only on the client copy. Each tick adds one particle at the current
        // position with zero velocity.
        if (world.field_9236) {
            world.method_8466(
                class_2398.field_28013,
                false,
                false,
                this.method_23317(),
                this.method_23318(),
                this.method_23321(),
                0.0, 0.0, 0.0
            );
        }
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        
        // Only living targets get effects and damage. A hit on any other entity still bursts and
        // removes the projectile.
        if (entityHitResult.method_17782() instanceof class_1309 hitEntity) {
            freezeEntity(hitEntity);
        }
        
        // Spawn ice explosion particles at impact
        createIceExplosion();
        
        // Remove the projectile after hitting
        this.method_31472();
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);
        
        // Freeze liquid blocks around the impact
        class_2338 hitPos = blockHitResult.method_17777();
        freezeLiquidsAroundPosition(hitPos);
        
        // Spawn ice explosion particles
        createIceExplosion();
        
        // Remove the projectile after hitting
        this.method_31472();
    }

    private void freezeEntity(class_1309 entity) {
        class_1937 world = this.method_37908();
        
        // The class_3218 pattern supplies the server world that method_64397 needs, so nothing
        // happens on the client. Each effect lasts 200 ticks, which is 10 seconds at 20 ticks per
        // second. Amplifier 2 means level 3 and amplifier 1 means level 2.
        if (!world.field_9236 && world instanceof class_3218 serverWorld) {
            // Slow down the entity
            entity.method_6092(new class_1293(
                class_1294.field_5909, 
                200, // 10 seconds
                2    // Strength level 3
            ));
            
            // Weakness effect
            entity.method_6092(new class_1293(
                class_1294.field_5911,
                200, 
                1
            ));
            
            // Damage
            entity.method_64397(serverWorld, entity.method_48923().method_48836(), 4.0f);
            
            // Play sound
            world.method_43128(
                null,
                entity.method_23317(),
                entity.method_23318(),
                entity.method_23321(),
                class_3417.field_15081,
                class_3419.field_15251,
                0.8f,
                0.8f
            );
        }
    }

    private void freezeLiquidsAroundPosition(class_2338 center) {
        class_1937 world = this.method_37908();
        if (world.field_9236) return;

        // Visits all 27 positions of a 3×3×3 cube centred on the hit block, including the hit
        // block itself. For example, a hit at (10, 64, 5) checks x 9–11, y 63–65 and z 4–6. A
        // block matching either of the two constants becomes the default state of its paired
        // block, and other blocks are left as they are.
        for (int x = -1; x <= 1; x++) {
            for (int y = -1; y <= 1; y++) {
                for (int z = -1; z <= 1; z++) {
                    class_2338 pos = center.method_10069(x, y, z);
                    
                    if (world.method_8320(pos).method_26204() == class_2246.field_10382) {
                        world.method_8501(pos, class_2246.field_10295.method_9564());
                    } else if (world.method_8320(pos).method_26204() == class_2246.field_10164) {
                        world.method_8501(pos, class_2246.field_10540.method_9564());
                    }
                }
            }
        }
    }

    private void createIceExplosion() {
        class_1937 world = this.method_37908();
        // Sends 20 particles with offsets of 1.0 on each axis and speed 0.1, then plays a sound at
        // the same spot at volume 1.0 and pitch 0.6.
        if (!world.field_9236 && world instanceof class_3218 serverWorld) {
            // Spawn frost particles
            serverWorld.method_65096(
                class_2398.field_28013,
                this.method_23317(),
                this.method_23318(),
                this.method_23321(),
                20,
                1.0, 1.0, 1.0,
                0.1
            );
            
            // Play sound
            world.method_43128(
                null,
                this.method_23317(),
                this.method_23318(),
                this.method_23321(),
                class_3417.field_15081,
                class_3419.field_15245,
                1.0f,
                0.6f
            );
        }
    }
}
