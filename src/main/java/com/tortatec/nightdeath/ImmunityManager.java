package com.tortatec.nightdeath;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Immunity lives only in this static set; a set ignores duplicates, so adding twice is harmless.
 */
public class ImmunityManager {

    // Множество игроков, которые имеют иммунитет к смерти ночью
    private static final Set<UUID> immunePlayers = new HashSet<>();

    // Проверка: есть ли у игрока иммунитет
    public static boolean hasImmunity(UUID uuid) {
        return immunePlayers.contains(uuid);
    }

    // Переключает иммунитет: если есть — снимает, если нет — добавляет
    public static void toggleImmunity(UUID uuid) {
        // Returns nothing; callers read hasImmunity beforehand to know the new state.
        if (immunePlayers.contains(uuid)) {
            immunePlayers.remove(uuid);
        } else {
            immunePlayers.add(uuid);
        }
    }

    // Явно задаёт иммунитет (true = добавить, false = убрать)
    public static void setImmunity(UUID uuid, boolean state) {
        if (state) {
            immunePlayers.add(uuid);
        } else {
            immunePlayers.remove(uuid);
        }
    }
}
