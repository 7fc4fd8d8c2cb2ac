/*
 * Runs one of many small deferred jobs chosen by taskId, with first, second and third holding the
 * objects that job casts them to. run() switches on the id, and any id without a case falls
 * through to the personalization report. The jobs cover media-session command and key forwarding,
 * notification controller setup, player analytics events, future chaining, view transition cleanup
 * and font loader startup. Callers must place each object in the slot its case casts, or run()
 * throws ClassCastException.
 */
package emoji;

import app.dispatch.CommandSender;
import app.dispatch.ConnectedController;
import app.dispatch.ControllerPlayerTask;
import app.dispatch.MediaNotificationManager;
import app.dispatch.MediaSession;
import app.dispatch.MediaSessionImpl;
import app.dispatch.MediaSessionLegacyStub;
import app.dispatch.MediaSessionService;
import app.dispatch.MediaSessionToken;
import app.dispatch.PlayerCommand;
import app.dispatch.PlayerWrapper;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;

import b4.a1_2;

import com.google.android.gms.internal.measurement.i5_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;

import i4.h1_2;
import i4.k0_2;
import i4.z0_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

import r3.f1_2;
import r3.l1_2;

public final class DispatchRunnable implements Runnable
{
    /**
     * Ids 0 to 18 have cases except 12, so 12 and any other value run assignPersonalization.
     */
    public final int taskId;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * taskId comes last in the argument list, after the three slot objects.
     */
    public DispatchRunnable(Object first, Object second, Object third, int taskId)
    {
        this.taskId = taskId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Reports the personalization choice for the key, once per distinct choice id.
    private final void assignPersonalization()
    {
        jc.h_2 personalization = (jc.h_2) first;
        String key = (String) second;
        kc.e_2 configContainer = (kc.e_2) third;
        i5_2 state = personalization.a;
        // Nothing is reported when the provider yields no analytics object.
        bb.b_2 analytics = (bb.b_2) ((bc.c_2) state.E).get();
        if (analytics != null)
        {
            JSONObject personalizationMetadata = configContainer.e;
            // Both the metadata and the configs must be non-empty, and the key must have its own
            // metadata object.
            if (personalizationMetadata.length() >= 1)
            {
                JSONObject configs = configContainer.b;
                if (configs.length() >= 1)
                {
                    JSONObject metadata = personalizationMetadata.optJSONObject(key);
                    if (metadata != null)
                    {
                        String choiceId = metadata.optString("choiceId");
                        if (!choiceId.isEmpty())
                        {
                            // The check and the put happen under the map's lock, so concurrent
                            // calls with the same key and choice report once. For example, "c1"
                            // for key k is stored and reported, a repeat of "c1" returns early,
                            // and a later "c2" replaces it and reports again.
                            synchronized ((Map) state.F)
                            {
                                if (choiceId.equals(((Map) state.F).get(key)))
                                {
                                    return;
                                }
                                ((Map) state.F).put(key, choiceId);
                            }
                            // Two events are sent: the assignment with its arm details, where
                            // arm_index falls back to -1 when armIndex is absent, and then a
                            // second event carrying only the choice id.
                            Bundle bundle = new Bundle();
                            bundle.putString("arm_key", key);
                            bundle.putString("arm_value", configs.optString(key));
                            bundle.putString("personalization_id", metadata.optString("personalizationId"));
                            bundle.putInt("arm_index", metadata.optInt("armIndex", -1));
                            bundle.putString("group", metadata.optString("group"));
                            bb.c_2 connector = (bb.c_2) analytics;
                            connector.a("fp", "personalization_assignment", bundle);
                            Bundle choiceBundle = new Bundle();
                            choiceBundle.putString("_fpid", choiceId);
                            connector.a("fp", "_fpc", choiceBundle);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void run()
    {
        switch (taskId)
        {
            default:
                assignPersonalization();
                break;

            case 8:
            {
                l4_2 holder = (l4_2) first;
                Pair pair = (Pair) second;
                o4.t_2 loadData = (o4.t_2) third;
                // Case 8 unpacks the pair as a window index and a period id and passes them with
                // the load data to the listener's E.
                j4.a_2 listener = ((h1_2) holder.F).h;
                int windowIndex = (Integer) pair.first;
                o4.x_2 periodId = (o4.x_2) pair.second;
                ((j4.x_2) listener).E(windowIndex, periodId, loadData);
                break;
            }

            case 18:
            {
                gc.h_2 service = (gc.h_2) first;
                Intent intent = (Intent) second;
                q9.i_2 completionSource = (q9.i_2) third;
                service.getClass();
                try
                {
                    // The finally completes the completion source with null even if b throws, and
                    // b's exception still propagates afterwards.
                    service.b(intent);
                }
                finally
                {
                    completionSource.a(null);
                }
                return;
            }

            case 17:
            {
                Callable callable = (Callable) first;
                Executor executor = (Executor) second;
                q9.i_2 completionSource = (q9.i_2) third;
                try
                {
                    ((q9.h_2) callable.call()).d(executor, new kb.y_2(1, completionSource));
                }
                catch (Exception exception)
                {
                    completionSource.a.l(exception);
                }
                return;
            }

            case 16:
            {
                MediaSessionImpl sessionImpl = (MediaSessionImpl) first;
                PlayerCommand command = (PlayerCommand) second;
                CommandSender controllerInfo = (CommandSender) third;
                // The command is forwarded only while sessionImpl.isReleased() is false.
                if (!sessionImpl.isReleased())
                {
                    PlayerWrapper player = sessionImpl.player;
                    command.run(player, controllerInfo);
                }
                break;
            }

            case 15:
            {
                MediaSessionService service = (MediaSessionService) first;
                MediaNotificationManager manager = (MediaNotificationManager) second;
                MediaSession session = (MediaSession) third;
                service.getClass();
                HashMap controllers = manager.controllers;
                // A controller is built only the first time a session is seen. Its future is
                // stored before the listener is attached, so later runs for the same session skip
                // creation.
                if (!controllers.containsKey(session))
                {
                    MediaSessionService context = manager.service;
                    a6.q1_2 listener = new a6.q1_2(context, session);
                    Bundle connectionHints = new Bundle();
                    connectionHints.putBoolean("androidx.media3.session.MediaNotificationManager", true);
                    MediaSessionToken token = session.impl.token;
                    context.getClass();
                    token.getClass();
                    Bundle hints = new Bundle(connectionHints);
                    Looper mainLooper = Looper.getMainLooper();
                    mainLooper.getClass();
                    a6.d0_2 future = new a6.d0_2(mainLooper);
                    // A bitmap loader is created only when the token's impl reports
                    // usesBitmapLoader, and otherwise stays null.
                    a6.a_2 bitmapLoader = token.impl.usesBitmapLoader() ? new a6.a_2(new g4.l_2(context)) : null;
                    a6.c0_2 controller = new a6.c0_2(context, token, hints, listener, mainLooper, future, bitmapLoader);
                    // The a6.y_2 holding the future and the controller is posted to a handler on
                    // the main looper, not run on the current thread.
                    e4.b0_2.J(new Handler(mainLooper), new a6.y_2(future, controller, 0));
                    controllers.put(session, future);
                    future.b(new a6.e_2(manager, future, listener, session, 1), manager.mainExecutor);
                }
                // The callback is replaced on every run, even when a controller already existed
                // for the session.
                gb.c_2 callback = new gb.c_2(service);
                session.impl.callback = callback;
                return;
            }

            case 14:
            {
                android.support.v4.media.a_2 pending = (android.support.v4.media.a_2) first;
                ConnectedController controllerInfo = (ConnectedController) second;
                KeyEvent keyevent = (KeyEvent) third;
                // Key events from the notification controller go straight to handleMediaKey.
                // Events from other controllers are queued on the legacy stub as a session task
                // with code 1.
                if (((MediaSessionImpl) pending.c).isMediaNotificationController(controllerInfo))
                {
                    ((MediaSessionImpl) pending.c).handleMediaKey(keyevent, false);
                } else
                {
                    MediaSessionLegacyStub session = ((MediaSessionImpl) pending.c).legacyStub;
                    y3.y_2 remoteInfo = controllerInfo.remoteUserInfo;
                    remoteInfo.getClass();
                    session.getClass();
                    session.dispatchSessionTask(1, remoteInfo, new ControllerPlayerTask(session, 2));
                }
                // pending.b is cleared after either branch.
                pending.b = null;
                break;
            }

            case 13:
            {
                s4.w_2 eventDispatcher = (s4.w_2) first;
                b4.t_2 format = (b4.t_2) second;
                i4.h_2 evaluation = (i4.h_2) third;
                eventDispatcher.getClass();
                s4.x_2 listener = eventDispatcher.b;
                listener.getClass();
                k0_2 player = ((i4.g0_2) listener).D;
                player.getClass();
                j4.x_2 collector = (j4.x_2) player.r;
                j4.b_2 eventTime = collector.a0();
                // Case 9 builds the same kind of event with code 1009 and last argument 1, where
                // this case uses 1017 and 0.
                collector.b0(eventTime, 1017, new j4.u_2(eventTime, format, evaluation, 0));
                break;
            }

            case 11:
            {
                color.ComplexColor dispatcher = (color.ComplexColor) first;
                source.SourceListener listener = (source.SourceListener) second;
                source.LoadData loadData = (source.LoadData) third;
                // The count and primary are read from the dispatcher at run time, not captured
                // when the task was created.
                listener.onLoadData(dispatcher.count, (source.PeriodId) dispatcher.primary, loadData);
                break;
            }

            case 10:
            {
                l4.p_2 dispatcher = (l4.p_2) first;
                l4.q_2 listener = (l4.q_2) second;
                Exception exception = (Exception) third;
                listener.v(dispatcher.a, dispatcher.b, exception);
                break;
            }

            case 9:
            {
                l4_2 holder = (l4_2) first;
                b4.t_2 format = (b4.t_2) second;
                i4.h_2 evaluation = (i4.h_2) third;
                i4.g0_2 renderer = (i4.g0_2) holder.F;
                renderer.getClass();
                k0_2 player = renderer.D;
                player.getClass();
                j4.x_2 collector = (j4.x_2) player.r;
                j4.b_2 eventTime = collector.a0();
                collector.b0(eventTime, 1009, new j4.u_2(eventTime, format, evaluation, 1));
                break;
            }

            case 7:
            {
                l4_2 holder = (l4_2) first;
                Pair pair = (Pair) second;
                Exception exception = (Exception) third;
                j4.a_2 listener = ((h1_2) holder.F).h;
                int windowIndex = (Integer) pair.first;
                o4.x_2 periodId = (o4.x_2) pair.second;
                ((j4.x_2) listener).v(windowIndex, periodId, exception);
                break;
            }

            case 6:
            {
                z0_2 analyticsHolder = (z0_2) first;
                ImmutableList.Builder periods = (ImmutableList.Builder) second;
                o4.x_2 readingPeriod = (o4.x_2) third;
                analyticsHolder.getClass();
                ImmutableList periodList = periods.build();
                j4.x_2 collector = (j4.x_2) analyticsHolder.c;
                a1_2 player = collector.J;
                player.getClass();
                j4.w_2 queue = collector.G;
                queue.getClass();
                // The built list is copied into queue.b. When it is non-empty, its first element
                // becomes e and readingPeriod becomes f; when it is empty, e and f keep their
                // previous values.
                queue.b = ImmutableList.copyOf(periodList);
                if (!periodList.isEmpty())
                {
                    queue.e = (o4.x_2) periodList.get(0);
                    readingPeriod.getClass();
                    queue.f = readingPeriod;
                }
                // d is computed only when absent, but queue.d(player.n0()) below runs on every
                // call.
                if (queue.d == null)
                {
                    queue.d = j4.w_2.b(player, queue.b, queue.e, queue.a);
                }
                queue.d(player.n0());
                break;
            }

            case 5:
            {
                va.v_2 source = (va.v_2) first;
                va.b0_2 future = (va.b0_2) second;
                va.n_2 function = (va.n_2) third;
                Object value;
                Throwable cause;
                try
                {
                    // Futures.getDone throws IllegalStateException if the source is not yet done,
                    // and the RuntimeException branch turns that into a failure of the future.
                    value = Futures.getDone(source);
                }
                catch (CancellationException cancellationexception)
                {
                    // A cancelled source cancels the derived future without interrupting it.
                    future.cancel(false);
                    return;
                }
                catch (ExecutionException executionexception)
                {
                    cause = executionexception.getCause();
                    if (cause == null)
                    {
                        // If the ExecutionException carries no cause, the exception itself becomes
                        // the failure.
                        cause = executionexception;
                    }
                    future.l(cause);
                    return;
                }
                catch (RuntimeException runtimeexception)
                {
                    future.l(runtimeexception);
                    return;
                }
                catch (Error error)
                {
                    future.l(error);
                    return;
                }
                try
                {
                    // Any Throwable from apply, or from m, is caught and fails the future through
                    // l.
                    future.m(function.apply(value));
                    return;
                }
                catch (Throwable throwable)
                {
                    cause = throwable;
                }
                future.l(cause);
                return;
            }

            case 4:
            {
                va.b0_2 future = (va.b0_2) first;
                Runnable runnable = (Runnable) second;
                Object result = third;
                try
                {
                    // The runnable is skipped, and no result is set, when future.D already holds a
                    // va.a_2. A throw from the runnable fails the future instead of setting the
                    // result.
                    if (!(future.D instanceof va.a_2))
                    {
                        runnable.run();
                        future.k(result);
                    }
                }
                catch (Throwable throwable)
                {
                    future.l(throwable);
                }
                return;
            }

            case 3:
            {
                r3.l_2 controller = (r3.l_2) first;
                View view = (View) second;
                r3.h_2 animationInfo = (r3.h_2) third;
                // The transition is ended on the container before b() is called on the animation
                // info.
                controller.a.endViewTransition(view);
                animationInfo.b();
                break;
            }

            case 2:
            {
                f1_2 transitionImpl = (f1_2) first;
                View view = (View) second;
                Rect epicenter = (Rect) third;
                // The static g receives only the view and the rect.
                f1_2.g(view, epicenter);
                break;
            }

            case 1:
            {
                List awaitingChanges = (List) first;
                l1_2 operation = (l1_2) second;
                r3.l_2 controller = (r3.l_2) third;
                // The contains check makes the removal and state change happen at most once per
                // operation, even if this task runs twice. The operation's final state a is then
                // applied to its view through q0.j_2.c.
                if (awaitingChanges.contains(operation))
                {
                    awaitingChanges.remove(operation);
                    View view = operation.c.i0;
                    int finalState = operation.a;
                    q0.j_2.c(finalState, view);
                }
                break;
            }

            case 0:
            {
                k.a_2 loaderSource = (k.a_2) first;
                r1.h_2 callback = (r1.h_2) second;
                ThreadPoolExecutor threadpoolexecutor = (ThreadPoolExecutor) third;
                loaderSource.getClass();
                try
                {
                    LoaderConfig config = xa.b_2.i(loaderSource.E);
                    if (config == null)
                    {
                        // A missing config takes the catch path below, so the callback is told of
                        // the failure and the pool is shut down.
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontProviderLoader fontLoader = (FontProviderLoader) config.loader;
                    synchronized (fontLoader.lock)
                    {
                        // The executor is stored under the loader's lock before load starts.
                        fontLoader.executor = threadpoolexecutor;
                    }
                    // The wrapper shuts down the pool after the callback reports either success or
                    // failure.
                    config.loader.load(new ShutdownAfterCallback(callback, threadpoolexecutor));
                }
                catch (Throwable throwable)
                {
                    // Failures thrown here never reach the wrapper, so the pool is shut down
                    // directly.
                    callback.x(throwable);
                    threadpoolexecutor.shutdown();
                }
                break;
            }
        }
    }
}
