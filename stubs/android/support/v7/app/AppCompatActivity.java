/*
 * Stand-in for the Android Support Library's AppCompatActivity: the support library cannot be had
 * here whole (its android.arch.lifecycle dependencies are not served), so this hands on to
 * AndroidX's AppCompatActivity, which does the same work.
 */
package android.support.v7.app;

public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
}
