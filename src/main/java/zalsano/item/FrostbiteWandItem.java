package zalsano.item;

import zalsano.entity.FrostbiteWandEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Each use costs one of three inventory items unless the user's field_7477 ability is set.
 */
public class FrostbiteWandItem extends class_1792 {
    public FrostbiteWandItem(class_1792.class_1793 settings) {
        super(settings);
    }

    // Override to give it an enchanted glint
    @Override
    public boolean method_7886(class_1799 stack) {
        // Returns true for every stack, whatever its contents.
        return true;
    }

    // Default stack of this item
    @Override
    public class_1799 method_7854() {
        // The enchantment glint will be rendered automatically by method_7886()
        return new class_1799(this);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 wandStack = user.method_5998(hand);
        
        // Check if player has ice in inventory (unless creative)
        if (!user.method_31549().field_7477 && !hasIce(user)) {
            return class_1269.field_5814;
        }

        // Consumption, spawning and durability loss happen only where field_9236 is false. The
        // sound below plays on both sides.
        if (!world.field_9236) {
            // Consume ice from inventory
            if (!user.method_31549().field_7477) {
                consumeIce(user);
            }

            // Create and shoot the ice projectile
            FrostbiteWandEntity projectile = new FrostbiteWandEntity(world, user);
            // Velocity is set before method_8649 adds the projectile to the world.
            projectile.method_24919(user, user.method_36455(), user.method_36454(), 0.0f, 1.5f, 1.0f);
            world.method_8649(projectile);

            // Damage the wand
            wandStack.method_7970(1, user, user.method_32326(wandStack));
        }

        // Play ice-themed sound
        world.method_43128(
            null,
            user.method_23317(),
            user.method_23318(),
            user.method_23321(),
            class_3417.field_15081,
            class_3419.field_15248,
            0.6f,
            1.2f
        );

        // Reached on both sides once the item check passes.
        return class_1269.field_5812;
    }

    /**
     * The order here must match consumeIce. A true result then guarantees consumeIce finds
     * something to take.
     */
    private boolean hasIce(class_1657 player) {
        // Check for ice, packed ice, or blue ice in inventory
        return player.method_31548().method_7379(class_1802.field_8426.method_7854()) ||
               player.method_31548().method_7379(class_1802.field_8081.method_7854()) ||
               player.method_31548().method_7379(class_1802.field_8178.method_7854());
    }

    private void consumeIce(class_1657 player) {
        // Try to consume one of the ice blocks
        if (player.method_31548().method_7379(class_1802.field_8426.method_7854())) {
            consumeItemFromInventory(player, class_1802.field_8426);
        } else if (player.method_31548().method_7379(class_1802.field_8081.method_7854())) {
            consumeItemFromInventory(player, class_1802.field_8081);
        } else if (player.method_31548().method_7379(class_1802.field_8178.method_7854())) {
            consumeItemFromInventory(player, class_1802.field_8178);
        }
    }

    /**
     * Scans slots 0 to method_5439() - 1 and shrinks only the first matching stack by one. If
     * nothing matches, nothing is taken.
     */
    private void consumeItemFromInventory(class_1657 player, class_1792 item) {
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_7909() == item) {
                stack.method_7934(1);
                break;
            }
        }
    }
}
