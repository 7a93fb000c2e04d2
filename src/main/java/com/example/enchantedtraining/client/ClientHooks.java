/*
 * Adds ClientJumpHandler's post-tick listener at most once; a static flag makes repeated init
 * calls do nothing.
 */
package com.example.enchantedtraining.client;

import net.minecraftforge.event.TickEvent;

public final class ClientHooks {
    private static boolean initialized = false;

    private ClientHooks() {
    }

    public static void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        TickEvent.ClientTickEvent.Post.BUS.addListener(ClientJumpHandler::onClientTick);
    }
}
