/*
 * Robolectric tests that push DispatchRunnable through many of its numbered tasks and check what
 * each task leaves behind. The tasks covered are emoji presentation checks and span marking,
 * metadata byte reading, emoji font loading on a pool, view removal and animation, future
 * chaining, media event forwarding, session commands and analytics logging. Every test builds real
 * or test objects, hands three of them plus a task number to the dispatch helper, and asserts on
 * their state right after. The tests share the static EmojiManager, which loadsEmojiFont
 * configures with init.
 */
package emoji;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.*;
import android.graphics.Rect;
import android.net.Uri;
import android.text.*;
import android.util.Pair;
import android.view.*;
import android.widget.FrameLayout;
import app.dispatch.*;
import com.google.android.gms.internal.measurement.*;
import com.google.common.collect.ImmutableList;
import java.io.ByteArrayInputStream;
import java.nio.*;
import java.util.*;
import java.util.concurrent.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class EmojiJobsTest {

	/**
	 * Calls run directly instead of posting the runnable, so every task starts on the test thread
	 * and its effects can be asserted right after the call. What first, second and third must be
	 * depends on task.
	 */
	private static void dispatch(Object first, Object second, Object third, int task) {
		new DispatchRunnable(first, second, third, task).run();
	}

	/**
	 * Builds metadata for one code point, so the presentation tests can choose the branch through
	 * the flag byte alone.
	 */
	private static EmojiMetadata emoji(boolean flag, int codepoint) {
		// vtable at 0 (8 bytes, field 1 at table offset 4), table at 8, flag byte at 12
		ByteBuffer buffer = ByteBuffer.allocate(16);
		buffer.putShort(0, (short) 8).putShort(6, (short) 4).putInt(8, 8).put(12, (byte) (flag ? 1 : 0));
		return new EmojiMetadata(new n3.c_2(buffer, 8), new int[] {codepoint});
	}

	/**
	 * The preceding code point is written straight into the checker's lastCodePoint field, so each
	 * case can set it without scanning text.
	 */
	private static boolean skip(EmojiMetadata metadata, boolean checks, int[] exceptions, int last) {
		EmojiPresentationChecker checker = new EmojiPresentationChecker(new Node(metadata), checks, exceptions);
		checker.lastCodePoint = last;
		return checker.shouldSkip();
	}

	@Test
	public void presentationChecks() {
		// With checks on, only the listed code point with flag false and no preceding 0xFE0F is
		// kept. An unlisted code point, flag true, a preceding 0xFE0F or a null exceptions array
		// each cause a skip, while checks off keeps even an unlisted one.
		int[] exceptions = {0x1F600};
		assertFalse(skip(emoji(false, 0x1F600), true, exceptions, 0));
		assertTrue(skip(emoji(false, 0x1F601), true, exceptions, 0));
		assertTrue(skip(emoji(true, 0x1F600), true, exceptions, 0));
		assertTrue(skip(emoji(false, 0x1F600), true, exceptions, 0xFE0F));
		assertTrue(skip(emoji(false, 0x1F600), true, null, 0));
		assertFalse(skip(emoji(false, 0x1F601), false, exceptions, 0));
	}

	@Test
	public void spansMarkEmojiUnlessMatched() {
		// The processor starts with no source, so the first process call must create a
		// SpannableWrapper around the given text.
		SpanProcessor processor = new SpanProcessor(null, new n0_2());
		assertTrue(processor.process("a\uD83D\uDE00", 1, 3, emoji(false, 0x1F600)));
		Spanned text = ((SpannableWrapper) processor.getSource()).text;
		MetadataSpan[] spans = text.getSpans(0, text.length(), MetadataSpan.class);
		assertEquals(1, spans.length);
		// The span covers the surrogate pair at 1 to 3, and flags 33 are
		// Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
		assertEquals("1 3 33", text.getSpanStart(spans[0]) + " " + text.getSpanEnd(spans[0]) + " " + text.getSpanFlags(spans[0]));

		SpannableString own = new SpannableString("\uD83D\uDE00");
		EmojiMetadata matched = emoji(false, 0x1F600);
		// Flags start at 9; the matcher finds the same text at offset 0, rewrites the flags to 5
		// and returns false, while a different text ("x") returns true.
		matched.flags = 9;
		assertFalse(new TextMatcher("\uD83D\uDE00", 0).process(own, 0, 2, matched));
		assertEquals(5, matched.flags);
		assertTrue(new TextMatcher("x", 0).process(own, 0, 2, emoji(false, 0x1F600)));
		SpanProcessor spanned = new SpanProcessor(null, new n0_2());
		// Metadata whose flags the matcher changed leaves the processor without a source. Fresh
		// metadata makes it wrap the given Spannable object itself, as assertSame shows.
		spanned.process(own, 0, 2, matched);
		assertNull(spanned.getSource());
		spanned.process(own, 0, 2, emoji(false, 0x1F600));
		assertSame(own, ((SpannableWrapper) spanned.getSource()).text);
	}

	@Test
	public void readsMetadataBytes() {
		ByteBuffer little = ByteBuffer.wrap(new byte[] {1, 2, -1, -1, -1, -1}).order(ByteOrder.LITTLE_ENDIAN);
		ByteBufferReader reader = new ByteBufferReader(0, little);
		assertEquals(0x0102, reader.getShort(0));
		assertEquals(-1, reader.getShort(5));
		// After skipping the first two bytes, the four 0xFF bytes read as an unsigned int give
		// 4294967295 (2^32 - 1), not -1.
		reader.skip(2);
		assertEquals(4294967295L, reader.getUnsignedInt());
		assertSame(little, reader.a());
		// skip and getUnsignedInt advanced the reader, yet the shared buffer's position is still
		// 0, so the reader keeps its own position.
		assertEquals(0, little.position());
		assertEquals(ByteOrder.LITTLE_ENDIAN, new ByteBufferReader(2, ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN)).buffer.order());
		// With offset 2 into four bytes, the wrapped buffer has 4 - 2 = 2 bytes remaining.
		assertEquals(2, new ByteBufferReader(2, new byte[] {0, 1, 2, 3}).buffer.remaining());
		assertEquals(9, new RangeBounds(new jc.g_2(5, 9)).end);
		assertSame(xa.b_2.p(), MetadataSets.loadSets());
	}

	/**
	 * Records whatever reaches x or y in seen, in arrival order, so a test can tell which callback
	 * fired and with what.
	 */
	private static class Outcome extends r1.h_2 {
		final List<Object> seen = new ArrayList<>();
		public void x(Throwable t) { seen.add(t); }
		public void y(gc.t_2 r) { seen.add(r); }
	}

	/**
	 * A single-thread pool, so each test can check afterwards whether the font task shut it down.
	 */
	private static ThreadPoolExecutor pool() {
		return new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
	}

	@Test
	public void loadsEmojiFont() throws Exception {
		Application context = RuntimeEnvironment.getApplication();
		// No provider answers the load-font action yet, so the task reports a RuntimeException and
		// still shuts the pool down.
		Outcome missing = new Outcome();
		ThreadPoolExecutor none = pool();
		dispatch(new k.a_2(context), missing, none, 0);
		assertTrue(missing.seen.get(0) instanceof RuntimeException);
		assertTrue(none.isShutdown());

		// A resolve info with authority emoji.fonts, plus a two-byte content stream at that URI,
		// gives the task a font provider to read.
		ResolveInfo info = new ResolveInfo();
		info.providerInfo = new ProviderInfo();
		info.providerInfo.authority = "emoji.fonts";
		shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), info);
		shadowOf(context.getContentResolver()).registerInputStreamSupplier(Uri.parse("content://emoji.fonts"), () -> new ByteArrayInputStream(new byte[] {7, 8}));
		Outcome found = new Outcome();
		ThreadPoolExecutor executor = pool();
		dispatch(new k.a_2(context), found, executor, 0);
		// awaitTermination returns true only once the pool has been shut down and its work has
		// finished, so this also waits for the background read.
		assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
		assertEquals(2, ((gc.t_2) found.seen.get(0)).a.remaining());

		// Before init, InitRunnable leaves the manager unconfigured; after init, the variant built
		// with 0 leaves metadata holding the 2 registered bytes.
		new InitRunnable().run();
		assertFalse(EmojiManager.isConfigured());
		EmojiManager.init(xa.b_2.i(context));
		new InitRunnable(0).run();
		assertEquals(2, EmojiManager.get().metadata.a.remaining());

		ThreadPoolExecutor shut = pool();
		r1.h_2 throwing = new Outcome() { public void x(Throwable t) { throw new IllegalStateException(); } };
		// The executor is shut down even though the wrapped callback throws, and the exception
		// still propagates to the caller.
		assertThrows(IllegalStateException.class, () -> new ShutdownAfterCallback(throwing, shut).x(new Exception()));
		assertTrue(shut.isShutdown());
	}

	@Test
	public void viewTasksFinishOnce() {
		Application context = RuntimeEnvironment.getApplication();
		FrameLayout container = new FrameLayout(context);
		View view = new View(context);
		container.addView(view);
		r3.l1_2 operation = new r3.l1_2(q0.j_2.REMOVED, new r3.w_2(view));
		List<Object> awaiting = new ArrayList<>(Collections.singletonList(operation));
		// Task 1 removes the operation from the awaiting list and detaches its view. A second run,
		// with the operation gone, leaves the re-added view attached, so the removal happens once.
		dispatch(awaiting, operation, null, 1);
		assertTrue(awaiting.isEmpty());
		assertNull(view.getParent());
		container.addView(view);
		dispatch(awaiting, operation, null, 1);
		assertSame(container, view.getParent());

		Rect epicenter = new Rect(1, 1, 1, 1);
		dispatch(null, view, epicenter, 2);
		assertTrue(epicenter.isEmpty());

		int[] completed = {0};
		// The completion runnable counts calls; after the call to b the counter must read exactly
		// 1.
		r3.h_2 animation = new r3.h_2(() -> completed[0]++);
		dispatch(new r3.l_2(container), view, animation, 3);
		animation.b();
		assertEquals(1, completed[0]);
	}

	/**
	 * Task 4 runs the runnable and completes future with the third argument "done", so the
	 * returned future shows success or the runnable's failure.
	 */
	private static va.b0_2 task4(va.b0_2 future, Runnable runnable) {
		dispatch(future, runnable, "done", 4);
		return future;
	}

	/**
	 * Task 5 completes the new result future from source through function: a value is mapped, and
	 * a source failure, a function exception or a cancellation is passed on.
	 */
	private static va.b0_2 task5(va.b0_2 source, va.n_2 function) {
		va.b0_2 result = new va.b0_2();
		dispatch(source, result, function, 5);
		return result;
	}

	/**
	 * Unwraps the failure a future holds from the ExecutionException that get throws.
	 */
	private static Throwable cause(va.b0_2 future) {
		return assertThrows(ExecutionException.class, future::get).getCause();
	}

	@Test
	public void futureTasks() throws Exception {
		assertEquals("done", task4(new va.b0_2(), () -> {}).get());
		assertTrue(cause(task4(new va.b0_2(), () -> { throw new IllegalStateException(); })) instanceof IllegalStateException);
		va.b0_2 cancelled = new va.b0_2();
		cancelled.cancel(false);
		// On an already cancelled future, task 4 must return without the runnable's AssertionError
		// escaping.
		task4(cancelled, () -> { throw new AssertionError(); });

		va.b0_2 source = new va.b0_2();
		source.l(new Exception("source"));
		// Expected outcomes: the message "source" passes through, 2 doubled gives 4, a throwing
		// function surfaces its ArithmeticException, and a cancelled source yields a cancelled
		// result.
		assertEquals("source", cause(task5(source, v -> v)).getMessage());
		va.b0_2 two = new va.b0_2();
		two.k(2);
		assertEquals(4, task5(two, v -> (Integer) v * 2).get());
		assertTrue(cause(task5(two, v -> { throw new ArithmeticException(); })) instanceof ArithmeticException);
		assertTrue(task5(cancelled, v -> v).isCancelled());
	}

	@Test
	public void mediaEventsReachCollector() {
		o4.x_2 playing = new o4.x_2("p0");
		o4.x_2 current = new o4.x_2("p1");
		j4.x_2 collector = new j4.x_2(new b4.a1_2() {
			public Object n0() { return "timeline"; }
			public Object m0() { return "p1"; }
		});
		List<Object> events = new ArrayList<>();
		// Each listener call is logged as its code, the time's period and the event detail, so the
		// final list pins down what each task sent.
		collector.listeners.add((time, code, event) -> events.add(code + " " + time.c + " " + (event instanceof j4.u_2 ? ((j4.u_2) event).d : event)));

		// Task 6 leaves the collector holding both items in order, with playing rather than the
		// current argument under G.e.
		dispatch(new i4.z0_2(collector), ImmutableList.builder().add(playing).add(current), current, 6);
		assertEquals(Arrays.asList(playing, current), collector.G.b);
		assertSame(playing, collector.G.e);

		o4.t_2 load = new o4.t_2();
		Exception error = new Exception("drm");
		l4_2 list = new l4_2(null, new i4.h1_2(collector));
		dispatch(list, Pair.create(3, playing), error, 7);
		dispatch(list, Pair.create(3, playing), load, 8);
		dispatch(new l4.p_2(4, playing), collector, error, 10);
		i4.g0_2 renderer = new i4.g0_2(new i4.k0_2(collector));
		dispatch(new l4_2(null, renderer), new b4.t_2(), new i4.h_2(), 9);
		dispatch(new s4.w_2(renderer), new b4.t_2(), new i4.h_2(), 13);
		// The order follows the dispatches: 1024 with the drm error from task 7, 1001 with the
		// load from task 8, and 1024 again from task 10. Then come 1009 and 1017 from tasks 9 and
		// 13, reported against the current item p1 with details 1 and 0.
		assertEquals(Arrays.asList("1024 " + playing + " " + error, "1001 " + playing + " " + load,
				"1024 " + playing + " " + error, "1009 " + current + " 1", "1017 " + current + " 0"), events);
	}

	@Test
	public void sessionTasks() {
		ConnectedController notification = new ConnectedController(new y3.y_2("notification"));
		ConnectedController other = new ConnectedController(new y3.y_2("other"));
		MediaSessionImpl session = new MediaSessionImpl(new PlayerWrapper(), new MediaSessionToken(() -> true), notification);
		android.support.v4.media.a_2 pending = new android.support.v4.media.a_2("key", session);
		KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
		// After task 14 with the notification controller the player is playing, and after the run
		// with another controller it is not. Both runs clear the pending key.
		dispatch(pending, notification, key, 14);
		assertTrue(session.player.playWhenReady && pending.b == null);
		pending.b = "key";
		dispatch(pending, other, key, 14);
		assertFalse(session.player.playWhenReady || pending.b != null);

		MediaSessionService service = new MediaSessionService();
		MediaNotificationManager manager = new MediaNotificationManager(service, Runnable::run);
		MediaSession media = new MediaSession(session);
		// Task 15 stores one controller future per media session; a second dispatch keeps the same
		// future. The future's listener reports connected, and the session's callback refers to
		// the service.
		dispatch(service, manager, media, 15);
		a6.d0_2 future = (a6.d0_2) manager.controllers.get(media);
		dispatch(service, manager, media, 15);
		assertSame(future, manager.controllers.get(media));
		assertTrue(((a6.c0_2) future.D).d.connected);
		assertSame(service, session.callback.a);

		CommandSender controller = new CommandSender() {};
		List<CommandSender> senders = new ArrayList<>();
		PlayerCommand play = (player, sender) -> {
			player.playWhenReady = true;
			senders.add(sender);
		};
		// Task 16 runs the command on the session's player with the given sender. Once the session
		// is released nothing runs, so playWhenReady stays false.
		dispatch(session, play, controller, 16);
		assertTrue(session.player.playWhenReady);
		assertEquals(Collections.singletonList(controller), senders);
		session.released = true;
		session.player.playWhenReady = false;
		dispatch(session, play, controller, 16);
		assertFalse(session.player.playWhenReady);
	}

	@Test
	public void analyticsTasks() throws Exception {
		List<String> logged = new ArrayList<>();
		// Logs the event name with _fpid when present, otherwise with arm_value.
		bb.c_2 connector = (origin, name, params) -> logged.add(name + " " + params.getString("_fpid", params.getString("arm_value")));
		jc.h_2 personalization = new jc.h_2(new i5_2((bc.c_2) () -> connector, new HashMap<>()));
		JSONObject configs = new JSONObject().put("k", "v").put("b", "w");
		JSONObject metadata = new JSONObject().put("k", new JSONObject().put("choiceId", "c1")).put("b", new JSONObject());
		kc.e_2 container = new kc.e_2(configs, metadata);
		dispatch(personalization, "k", container, 0x7F);
		dispatch(personalization, "k", container, 12);
		dispatch(personalization, "b", container, 12);
		dispatch(personalization, "k", new kc.e_2(configs, new JSONObject()), 12);
		// Across the four dispatches exactly two lines are logged, in this order: the assignment
		// with arm value v, then _fpc with choice c1.
		assertEquals(Arrays.asList("personalization_assignment v", "_fpc c1"), logged);

		q9.h_2 task = new q9.h_2();
		task.k("r");
		q9.i_2 source = new q9.i_2();
		// Task 17 calls the callable and completes source's task with the result of the task it
		// returned, or with the callable's exception, as the failing case checks.
		dispatch((Callable<Object>) () -> task, (Executor) Runnable::run, source, 17);
		assertEquals("r", source.a.getResult());
		q9.i_2 failing = new q9.i_2();
		dispatch((Callable<Object>) () -> { throw new Exception("c"); }, (Executor) Runnable::run, failing, 17);
		assertEquals("c", failing.a.getException().getMessage());

		q9.i_2 handled = new q9.i_2();
		gc.h_2 service = new gc.h_2() { public void b(Intent intent) { throw new IllegalStateException(); } };
		// Task 18 lets the service's exception propagate out of dispatch, yet handled's task is
		// still complete.
		assertThrows(IllegalStateException.class, () -> dispatch(service, new Intent(), handled, 18));
		assertTrue(handled.a.isComplete());
	}
}
