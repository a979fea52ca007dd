package base;

import f.d_2;

/**
 * Base of the app's screens.
 */
public class BaseGameActivity extends d_2 {
}
