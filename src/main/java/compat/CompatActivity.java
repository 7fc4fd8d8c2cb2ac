/*
 * Activity type with no members of its own; all behaviour comes from ComponentActivity.
 */
package compat;

import component.ComponentActivity;

public class CompatActivity extends ComponentActivity {
}
