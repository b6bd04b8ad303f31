package com.tortatec.nightdeath;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

// Класс, представляющий источник урона "ночь"
public class NightDamageSource extends DamageSource {

    // Статическая реализация источника урона
    public static final DamageSource NIGHT = new NightDamageSource("night");

    // Конструктор, принимающий имя источника урона
    public NightDamageSource(String name) {
        // The override below uses its own key, death.attack.night, which needs a matching language
        // entry or the raw key is shown.
        super(name); // Вызываем конструктор родительского класса DamageSource
        // Настраиваем источник урона:
        this.func_76348_h(); // Игнорирует броню
        // With both flags set, the Float.MAX_VALUE hit from EventHandler is not cut down by
        // armour.
        this.func_151518_m(); // Абсолютный урон
    }

    // Метод, возвращающий локализованное сообщение о смерти
    @Override
    public ITextComponent func_151519_b(LivingEntity entity) {
        // Локализуем сообщение смерти: "death.attack.night"
        // %1$s будет заменён на имя погибшего
        return new TranslationTextComponent("death.attack.night", entity.func_145748_c_());
    }
}
