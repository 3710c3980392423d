// Stand-in for Minecraft's ActionResult (intermediary class_1269): the results this mod returns, and PASS.
package net.minecraft;

/** Results: field_5814 FAIL, field_21466 CONSUME. */
public enum class_1269 {
    field_5814, field_21466, PASS
}
