package net.minecraft;

/** Stand-in for Minecraft's AbstractHorse. */
public class class_1496 extends class_1309 {
    public float field_6963;
    private boolean tamed;

    public boolean method_6727() { return tamed; }

    public boolean method_6752(class_1657 player) { tamed = true; return true; }

    /**
     * Unlike Minecraft, mounts without copying the horse's rotation to the player.
     */
    protected void method_6726(class_1657 player) { player.method_5873(this, false); }

    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        if (method_5782()) {
            return class_1269.field_5811;
        }
        method_6726(player);
        return class_1269.field_5812;
    }

    public void method_24201(class_1297 passenger, class_1297.class_4738 moveFunction) {
        moveFunction.accept(passenger, x, y + method_5621() + passenger.method_5678(), z);
    }
}
