package com.example.enchantedtraining.client;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWGamepadState;
import org.lwjgl.system.MemoryStack;

// Reads gamepads through GLFW, which the client ships.
public final class OptionalControllerCompat {
    // Set once GLFW failed to load, so later calls do not retry.
    private static boolean unavailable = false;

    private OptionalControllerCompat() {
    }

    /**
     * True while any connected gamepad holds its A button.
     */
    public static boolean isJumpPressed() {
        if (unavailable) return false;
        // The state buffer lives on the thread's LWJGL stack and is freed when this block exits.
        try (MemoryStack stack = MemoryStack.stackPush()) {
            GLFWGamepadState state = GLFWGamepadState.malloc(stack);
            for (int joystick = GLFW.GLFW_JOYSTICK_1; joystick <= GLFW.GLFW_JOYSTICK_LAST; joystick++) {
                if (GLFW.glfwJoystickIsGamepad(joystick) && GLFW.glfwGetGamepadState(joystick, state)
                        && state.buttons(GLFW.GLFW_GAMEPAD_BUTTON_A) == GLFW.GLFW_PRESS) {
                    return true;
                }
            }
        } catch (LinkageError missing) {
            unavailable = true;
        }
        return false;
    }
}
