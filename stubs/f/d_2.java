package f;

import android.app.Activity;

/** Stand-in for the support library's activity base (AppCompatActivity): a plain Activity. */
public class d_2 extends Activity {
}
