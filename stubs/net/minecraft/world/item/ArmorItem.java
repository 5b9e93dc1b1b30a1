// Stand-in for Minecraft 1.20.1, not the game: only what heaven_block calls.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item
{
    private final ArmorMaterial material;

    /**
     * The type is ignored here, unlike the game, which keeps it for slot and defense.
     */
    public ArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties)
    {
        super(properties);
        this.material = material;
    }

    public ArmorMaterial m_40401_()
    {
        return material;
    }

    public enum Type
    {
        HELMET(EquipmentSlot.HEAD), CHESTPLATE(EquipmentSlot.CHEST), LEGGINGS(EquipmentSlot.LEGS), BOOTS(EquipmentSlot.FEET);

        private final EquipmentSlot slot;

        Type(EquipmentSlot slot)
        {
            this.slot = slot;
        }

        public EquipmentSlot m_266308_()
        {
            return slot;
        }
    }
}
