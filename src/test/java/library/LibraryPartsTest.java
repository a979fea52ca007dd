/*
 * Exercises app and library classes outside any activity, building each one in a themed
 * ContextThemeWrapper or the application and checking its public results. The areas covered are
 * line height from attributes and text appearances, AdContainer measuring and centering, equality
 * and hashing of the topic types, PlatformTopicsManager's service lookup, constraint tracking,
 * MessageHub dispatch, swipe dismissal, drawable lookup and the click listeners. Several tests set
 * public fields directly to choose a branch before the call under test.
 */
package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.ads.AdContainer;
import app.adtypes.AdDimensions;
import app.listeners.ActionClickListener;
import app.listeners.NameSubmitListener;
import app.listeners.OperationModeListener;
import app.messaging.MessageHub;
import app.topics.GetTopicsRequest;
import app.topics.PlatformTopicsManager;
import app.topics.Topic;
import app.topics.Topics;
import app.worker.ConstraintTrackingRunnable;

import com.daltato.math_game.R;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.ArrayList;
import java.util.List;

import support.drawable.ResourceDrawables;
import ui.swipe.SwipeDismissViewCallback;
import ui.text.LineHeightTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library-level classes of the first commit, each through its own public calls. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    /**
     * A full Material theme lets theme attributes resolve when the views read their styles.
     */
    private static Context context() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), android.R.style.Theme_Material_Light_NoActionBar);
    }

    @Test
    public void lineHeightComesFromStyleOrTextAppearanceUnlessSwitchedOff() {
        AttributeSet appearance = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.textAppearance, "@style/LineHeightAppearance").build();
        // The appearance's line height is picked up through the textAppearance attribute at
        // construction.
        assertEquals(30, new LineHeightTextView(context(), appearance).getLineHeight());

        // The view's own line height wins over its text appearance's.
        AttributeSet styled = Robolectric.buildAttributeSet().addAttribute(android.R.attr.lineHeight, "40px")
                .addAttribute(android.R.attr.textAppearance, "@style/LineHeightAppearance").build();
        assertEquals(40, new LineHeightTextView(context(), styled).getLineHeight());

        LineHeightTextView later = new LineHeightTextView(context(), Robolectric.buildAttributeSet().build());
        // Applying the appearance after construction also sets the line height.
        later.setTextAppearance(context(), R.style.LineHeightAppearance);
        assertEquals(30, later.getLineHeight());

        // LineHeightOff in the theme turns off both paths: neither the constructor nor a later
        // setTextAppearance applies the appearance's 30.
        Context off = new ContextThemeWrapper(context(), R.style.LineHeightOff);
        assertNotEquals(30, new LineHeightTextView(off, appearance).getLineHeight());
        LineHeightTextView laterOff = new LineHeightTextView(off, Robolectric.buildAttributeSet().build());
        laterOff.setTextAppearance(off, R.style.LineHeightAppearance);
        assertNotEquals(30, laterOff.getLineHeight());
    }

    @Test
    public void adContainerCentersItsChildOrTakesItsAdSize() {
        AdContainer container = new AdContainer(context());
        container.setAdSize(new AdDimensions(300, 250));
        // With no child and no constraint, the container takes its ad size in dp; at density 2,
        // 300 x 250 becomes 600 x 500 pixels.
        container.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        float density = context().getResources().getDisplayMetrics().density;
        assertEquals((int) (300 * density), container.getMeasuredWidth());
        assertEquals((int) (250 * density), container.getMeasuredHeight());

        View child = new View(context());
        container.addView(child, new ViewGroup.LayoutParams(50, 20));
        // Centering uses integer division: (101 - 50) / 2 = 25 and (60 - 20) / 2 = 20, and the
        // child keeps its 50 px width.
        container.measure(View.MeasureSpec.makeMeasureSpec(101, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        container.layout(0, 0, 101, 60);
        assertEquals(25, child.getLeft());
        assertEquals(20, child.getTop());
        assertEquals(50, child.getWidth());
    }

    @Test
    public void topicsEqualityAndHashing() {
        Topic a = new Topic(3, 1L, 2L);
        Topic b = new Topic(4, 1L, 2L);
        assertEquals(new Topic(3, 1L, 2L), a);
        assertEquals(1026, a.hashCode());
        assertNotEquals(b, a);

        // Order does not affect Topics equality or hash, but the members do: [a] and [a, a] both
        // differ from [a, b].
        assertEquals(new Topics(List.of(a, b)), new Topics(List.of(b, a)));
        assertEquals(new Topics(List.of(a, b)).hashCode(), new Topics(List.of(b, a)).hashCode());
        assertNotEquals(new Topics(List.of(a)), new Topics(List.of(a, b)));
        assertNotEquals(new Topics(List.of(a, a)), new Topics(List.of(a, b)));
        // A null list throws NullPointerException with a message that names the topics parameter.
        assertTrue(assertThrows(NullPointerException.class, () -> new Topics(null)).getMessage().contains("topics"));

        assertEquals(new GetTopicsRequest("", false), new GetTopicsRequest());
        assertEquals(1237, new GetTopicsRequest().hashCode());
        // 1231 and 1237 are Boolean.hashCode for true and false, added to 31 times the name's
        // hash.
        assertEquals(31 * "sdk".hashCode() + 1231, new GetTopicsRequest("sdk", true).hashCode());
        assertNotEquals(new GetTopicsRequest("sdk", false), new GetTopicsRequest("sdk", true));
        assertTrue(assertThrows(NullPointerException.class, () -> new GetTopicsRequest(null, true)).getMessage().contains("adsSdkName"));
    }

    @Test
    public void platformTopicsManagerNeedsTheService() {
        // With the application context, the platform topics service resolves to a non-null manager
        // field.
        assertNotNull(new PlatformTopicsManager(RuntimeEnvironment.getApplication()).mTopicsManager);

        // A context that names no service for any class makes the constructor throw
        // NullPointerException rather than keep a null manager.
        Context withoutService = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getSystemServiceName(Class<?> serviceClass) {
                return null;
            }
        };
        assertThrows(NullPointerException.class, () -> new PlatformTopicsManager(withoutService));
    }

    @Test
    public void constraintTrackingRetriesOrHandsOn() {
        ConstraintTrackingWorker unmet = new ConstraintTrackingWorker();
        // Setting n before run makes o end with a ListenableWorker.a.b_2 value, not a value passed
        // on from the second argument.
        unmet.n = true;
        new ConstraintTrackingRunnable(unmet, new j5.a()).run();
        assertTrue(unmet.o.value instanceof ListenableWorker.a.b_2);

        ConstraintTrackingWorker met = new ConstraintTrackingWorker();
        j5.a inner = new j5.a();
        new ConstraintTrackingRunnable(met, inner).run();
        // Without n, o stays open until inner.i is given success, and then holds that same value.
        assertFalse(met.o.done);
        inner.i("success");
        assertEquals("success", met.o.value);
    }

    @Test
    public void messageHubHandlesWhatZeroAndPassesOthersOn() {
        // getInstance hands back one shared hub, so its handler is the same across tests.
        MessageHub hub = MessageHub.getInstance();
        assertTrue(hub == MessageHub.getInstance());
        // A what-0 message that carries a Payload object is handled without throwing.
        hub.handler.dispatchMessage(Message.obtain(hub.handler, 0, new MessageHub.Payload()));
        // A what-0 message without its payload fails; any other what is left to the handler.
        assertThrows(NullPointerException.class, () -> hub.handler.dispatchMessage(Message.obtain(hub.handler, 0)));
        hub.handler.dispatchMessage(Message.obtain(hub.handler, 1));
    }

    /**
     * Lays the view out 100 px wide at left 0 before perform, so the moves checked later are one
     * full width; perform's result must equal expected.
     */
    private static View swiped(SwipeDismissBehavior behavior, boolean expected) {
        View view = new View(context());
        view.layout(0, 0, 100, 10);
        assertEquals(expected, new SwipeDismissViewCallback(behavior).perform(view, null));
        return view;
    }

    @Test
    public void swipeDismissMovesTheViewOutAndTellsTheListenerOrRefuses() {
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        // After d = 1, perform moves the view one width left to -100 and fades it to alpha 0.
        behavior.d = 1;
        View left = swiped(behavior, true);
        assertEquals(-100, left.getLeft());
        assertEquals(0f, left.getAlpha(), 0f);

        // After d = 0 it moves right to 100, and the listener receives the view exactly once.
        behavior.d = 0;
        List<View> dismissed = new ArrayList<>();
        behavior.listener = dismissed::add;
        View right = swiped(behavior, true);
        assertEquals(100, right.getLeft());
        assertEquals(List.of(right), dismissed);

        // When s returns false, perform returns false and leaves position, alpha and the
        // listener's list unchanged.
        SwipeDismissBehavior refusing = new SwipeDismissBehavior() {
            @Override
            public boolean s(View view) {
                return false;
            }
        };
        refusing.listener = dismissed::add;
        View kept = swiped(refusing, false);
        assertEquals(List.of(right), dismissed);
        assertEquals(0, kept.getLeft());
        assertEquals(1f, kept.getAlpha(), 0f);
    }

    @Test
    public void resourceDrawablesReturnsTheDrawable() {
        // The drawable is identified by the resource id Robolectric recorded when it created it.
        assertEquals(R.drawable.ic_sound, shadowOf(ResourceDrawables.getDrawable(context(), R.drawable.ic_sound)).getCreatedFromResId());
    }

    @Test
    public void textFieldIconsAndLayoutHiding() {
        EditText field = new EditText(context());
        field.setText("42");
        View clearIcon = new View(context());
        // One click empties the field's text and hides the clear icon.
        new ActionClickListener(3, new e5.f_2(field, clearIcon)).onClick(null);
        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, clearIcon.getVisibility());

        View dropdown = new View(context());
        dropdown.setVisibility(View.GONE);
        // Each click toggles the dropdown between GONE and VISIBLE, starting from GONE.
        OperationModeListener toggle = new OperationModeListener(4, new e5.p_2(dropdown));
        toggle.onClick(null);
        assertEquals(View.VISIBLE, dropdown.getVisibility());
        toggle.onClick(null);
        assertEquals(View.GONE, dropdown.getVisibility());

        RelativeLayout layout = new RelativeLayout(context());
        // The listener built with the layout hides it on click.
        new NameSubmitListener(layout, 3).onClick(null);
        assertEquals(View.GONE, layout.getVisibility());
    }
}
