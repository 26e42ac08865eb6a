/* Stand-in for the speedviewlib gauge library, which is not served here. */
package com.github.anastr.speedviewlib.components;

/** How a gauge section's ends are drawn. */
public enum Style {
    SQUARE, ROUND
}
