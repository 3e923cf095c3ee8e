/*
 * Declares a class with no fields or methods.
 */
package com.pelmenex.zombiejoy.ui;

public class NewHighscore {
}
