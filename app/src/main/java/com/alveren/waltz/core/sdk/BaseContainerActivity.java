/*
 * Empty Activity subclass that adds no behaviour beyond the platform Activity.
 */
package com.alveren.waltz.core.sdk;

import android.app.Activity;

 public class BaseContainerActivity extends Activity {
}
