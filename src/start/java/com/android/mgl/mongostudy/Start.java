/*
 * Command-line driver that runs the app under Robolectric. main packs its arguments into a system
 * property and runs the single test. The test opens the launcher activity, performs each step on
 * the top screen or on a showing dialog, and prints the view tree, the dialog and any new toasts.
 * A list of activity controllers acts as the back stack: open pushes a screen, and settle runs the
 * looper, opens screens started inside the app and pops finished ones. matchesLeft is shared by
 * perform and find to pick the N-th match, and toastsSeen makes each toast print once.
 */
package com.android.mgl.mongostudy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app under Robolectric from the manifest's launcher activity and prints each screen.
 * Steps, separated by spaces: tap:TEXT_OR_ID (tap:ID@N for the N-th match, from 0), item:N (list or grid row), type:ID=TEXT, back,
 * wait:MS. An unknown step is printed and skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	/**
	 * The last element is the top screen, which top(), perform and show act on.
	 */
	private final List<ActivityController<? extends Activity>> stack = new ArrayList<ActivityController<? extends Activity>>();
	/**
	 * Number of shown toasts already printed; show prints only those past this index.
	 */
	private int toastsSeen;
	/**
	 * Countdown used by find: it is reset to 0 for every step, and tap:ID@2 sets it to 2 so the
	 * third match is returned.
	 */
	private int matchesLeft;

	public static void main(String[] args) {
		// Steps are joined with spaces and split again in start, so no step can contain a space;
		// typed text with spaces becomes separate steps.
		System.setProperty("start.steps", String.join(" ", args));
		Result result = JUnitCore.runClasses(Start.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		// The exit code is 0 only when the test passed; failure traces are printed first.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		// The media player here is Robolectric's: it plays any file for a second.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Context app = RuntimeEnvironment.getApplication();
		// Resolved from the manifest's launcher entry; with no launcher, open fails when it reads
		// the intent's component.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		open(launch);
		show("start");
		// An empty property splits into one empty string, which is skipped, so only the start
		// screen is printed.
		for (String step : System.getProperty("start.steps", "").trim().split("\\s+")) {
			if (step.isEmpty()) {
				continue;
			}
			perform(step);
			show(step);
		}
	}

	private Activity top() {
		// The stack is never empty here: open pushes before anything pops, and settle stops
		// popping at one screen.
		return stack.get(stack.size() - 1).get();
	}

	private void open(Intent intent) throws Exception {
		Class<?> type = Class.forName(intent.getComponent().getClassName());
		if (!stack.isEmpty()) {
			// The current top is paused and stopped before the new screen is set up, in the order
			// Android uses when starting an activity.
			stack.get(stack.size() - 1).pause().stop();
		}
		// setup takes the new activity through create, start and resume and makes it visible.
		stack.add(Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup());
		// settle may call open again for screens started during setup, so one open can push
		// several screens.
		settle(Duration.ofMillis(200));
	}

	/** Lets background work finish and runs the main looper, then follows started screens. */
	private void settle(Duration duration) throws Exception {
		// Twenty slices, each sleeping 25 ms of real time and advancing the looper by a twentieth:
		// 200 ms gives twenty 10 ms steps over about 500 ms of real time.
		for (int i = 0; i < 20; i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idleFor(duration.dividedBy(20));
		}
		// A copy is iterated because open inside the loop adds to stack.
		for (ActivityController<? extends Activity> controller : new ArrayList<ActivityController<? extends Activity>>(stack)) {
			Activity activity = controller.get();
			Intent next;
			while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
				// Intents with no component, such as PhoneClickListener's dial intent, or aimed at
				// other packages are printed and not opened.
				if (next.getComponent() != null
						&& next.getComponent().getPackageName().equals(activity.getPackageName())) {
					open(next);
				} else {
					System.out.println("  [started outside the app] " + next + " " + next.getExtras());
				}
			}
		}
		// A finished screen closes and the one below it comes back.
		while (stack.size() > 1 && top().isFinishing()) {
			// The finished screen is destroyed; the one below is resumed only if it is not
			// finishing too, otherwise the loop pops it as well.
			stack.remove(stack.size() - 1).pause().stop().destroy();
			if (!top().isFinishing()) {
				stack.get(stack.size() - 1).restart().resume();
			}
		}
	}

	private void perform(String step) throws Exception {
		// Reset so that every step except tap finds the first match.
		matchesLeft = 0;
		Activity activity = top();
		View root = activity.getWindow().getDecorView();
		// The step goes to the latest dialog while it shows, and to the activity's window
		// otherwise.
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			root = dialog.getWindow().getDecorView();
		}
		if (step.equals("back")) {
			// Key actions 0 and 1 are down and up, sent as a pair the way a real back press
			// arrives.
			activity.dispatchKeyEvent(new android.view.KeyEvent(0, android.view.KeyEvent.KEYCODE_BACK));
			activity.dispatchKeyEvent(new android.view.KeyEvent(1, android.view.KeyEvent.KEYCODE_BACK));
		} else if (step.startsWith("tap:")) {
			// Appending "@0" supplies a default index: "tap:ok" gives ["ok","0"], and "tap:ok@2"
			// gives ["ok","2","0"], where key[1] is 2.
			String[] key = (step.substring(4) + "@0").split("@");
			matchesLeft = Integer.parseInt(key[1]);
			View view = find(root, key[0]);
			if (view == null) {
				System.out.println("  no view " + step);
			} else {
				// The click reaches only the listener set on that view; nothing happens if it has
				// none.
				view.performClick();
			}
		} else if (step.startsWith("item:")) {
			// Finds the first visible view whose id name matches listview or gridview; a screen
			// with neither fails the run here.
			AdapterView<?> list = (AdapterView<?>) find(root, "listview|gridview");
			int position = Integer.parseInt(step.substring(5));
			// A new row is built from the adapter instead of using an on-screen child, so this
			// works before any layout pass; the position also serves as the id.
			View row = list.getAdapter().getView(position, null, (ViewGroup) list);
			list.performItemClick(row, position, position);
			// Falls back to clicking the row itself for lists whose rows handle their own clicks.
			if (list.getOnItemClickListener() == null) {
				row.performClick();
			}
		} else if (step.startsWith("type:")) {
			// The limit of 2 keeps later '=' signs in the text, so "type:q=a=b" sets "a=b";
			// setText also fires text watchers such as SearchTextWatcher.
			String[] parts = step.substring(5).split("=", 2);
			((EditText) find(root, parts[0])).setText(parts[1]);
		} else if (step.startsWith("wait:")) {
			// Returns early so that only the given wait is spent, not the extra 200 ms below.
			settle(Duration.ofMillis(Long.parseLong(step.substring(5))));
			return;
		} else {
			// An unknown step still gets the usual settle below.
			System.out.println("  unknown step " + step);
		}
		settle(Duration.ofMillis(200));
	}

	private View find(View view, String key) {
		// Invisible and gone subtrees are skipped, children included.
		if (view.getVisibility() != View.VISIBLE) {
			return null;
		}
		String name = idName(view);
		// The key is a regex on the id name, or an exact match on a TextView's text; matchesLeft
		// is decremented only when a view matches, because && stops early.
		if ((name.matches(key) || (view instanceof TextView
				&& key.equals(String.valueOf(((TextView) view).getText())))) && matchesLeft-- == 0) {
			return view;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				// Depth first, parent before children, so a matching container wins over anything
				// inside it.
				View found = find(group.getChildAt(i), key);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private String idName(View view) {
		// Views without an id get an empty name.
		if (view.getId() == View.NO_ID) {
			return "";
		}
		try {
			// An id with no resource entry throws, and that view is treated as unnamed.
			return view.getResources().getResourceEntryName(view.getId());
		} catch (Exception e) {
			return "";
		}
	}

	private void show(String step) {
		Activity activity = top();
		// A top screen that is finishing is marked, because settle keeps the last screen on the
		// stack.
		System.out.println("== after " + step + ": " + activity.getClass().getSimpleName()
				+ (activity.isFinishing() ? " (finishing)" : ""));
		print(activity.getWindow().getDecorView(), "  ");
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("  [dialog]");
			print(dialog.getWindow().getDecorView(), "    ");
		}
		// The list holds every toast shown since the app started.
		List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
		// ShadowToast keeps each toast's text in a private field; its public getter gives the latest only.
		for (; toastsSeen < toasts.size(); toastsSeen++) {
			// toastsSeen advances with each printed toast, so the next show prints only newer
			// ones.
			System.out.println("  [toast] " + ReflectionHelpers.getField(shadowOf(toasts.get(toastsSeen)), "text"));
		}
	}

	private void print(View view, String indent) {
		// Hidden subtrees are not printed, as in find.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		String name = idName(view);
		// All TextView subclasses print their text plus disabled and checked flags, so buttons and
		// check boxes show their state.
		if (view instanceof TextView) {
			System.out.println(indent + view.getClass().getSimpleName() + " " + name + " \""
					+ ((TextView) view).getText() + "\"" + (view.isEnabled() ? "" : " (disabled)")
					+ (view instanceof CompoundButton && ((CompoundButton) view).isChecked() ? " (checked)" : ""));
		} else if (!name.isEmpty() && !(view instanceof ViewGroup)) {
			System.out.println(indent + view.getClass().getSimpleName() + " " + name);
		}
		// An adapter view with no laid-out children prints its rows straight from the adapter:
		// three items print "name: 3 rows" and rows 0 to 2.
		if (view instanceof AdapterView && ((AdapterView<?>) view).getChildCount() == 0
				&& ((AdapterView<?>) view).getAdapter() != null) {
			AdapterView<?> list = (AdapterView<?>) view;
			System.out.println(indent + name + ": " + list.getAdapter().getCount() + " rows");
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				System.out.println(indent + " row " + i);
				print(list.getAdapter().getView(i, null, (ViewGroup) list), indent + "   ");
			}
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i), indent);
			}
		}
	}
}
