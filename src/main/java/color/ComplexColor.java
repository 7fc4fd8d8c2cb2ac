/*
 * ComplexColor packs several unrelated structures into one class, and the constructor used decides
 * what the three general fields `primary`, `secondary` and `count` hold. It can inflate a gradient
 * or selector color from XML into a Shader or ColorStateList, and it can act as a map keyed by
 * object identity over parallel arrays, as a sorted SparseArray of spans with a cursor, as a
 * scanner for frame sync markers, as a dispatcher that posts load events to listener handlers, or
 * as a stack-trace trimmer. Every method casts the fields to the types its own constructor stored,
 * so calling it on an instance built by a different constructor throws ClassCastException.
 */
package color;

import app.dispatch.CallbackTask;
import app.dispatch.RequestInfo;
import app.dispatch.RequestQueue;
import app.dispatch.ResultCallback;
import app.dispatch.ValueReleaser;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.Xml;

import arrays.ArrayOps;

import async.FutureListener;

import base.ModeTask;
import base.SearchResult;

import com.google.android.gms.internal.measurement.l4_2;

import com.sailor.today.international.maritime.R;

import crash.MiddleOutTrimmer;

import datasource.ContentException;
import datasource.FileException;
import datasource.HttpException;
import datasource.OpenException;
import datasource.ReadException;
import datasource.SourceException;

import emoji.DispatchRunnable;

import entries.Entry;

import extract.Input;
import extract.SampleNumberHolder;
import extract.StreamMetadata;
import extract.TimestampSeeker;

import factory.Factories;

import format.Format;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.Serializable;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import media.BatchTask;
import media.Consumer;
import media.MediaUtil;
import media.ParsableBytes;

import model.Item;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import playback.LoadErrorTask;

import resources.ColorStateListInflater;

import runtime.WeakEntry;

import source.ListenerHandler;
import source.LoadData;
import source.LoadEvent;
import source.LoadEventTask;
import source.PeriodId;
import source.SourceListener;
import source.SpanValue;

import stacktrace.TrimmingStrategy;

import styleable.GradientStyleables;

import support.Helpers;

public final class ComplexColor implements TimestampSeeker, FutureListener, TrimmingStrategy {
	/**
	 * clear, findExact, isEmpty and hasEntries branch on this: 1 selects the parallel Object array
	 * map, and any other value takes their alternative branch.
	 */
	public int kind;
	public Object primary;
	public Object secondary;
	/**
	 * Holds the live entry count, the span cursor, the sync marker, the stack-trace limit, the
	 * cached color or the window index, depending on the constructor.
	 */
	public int count;

	/**
	 * this(16) already sets kind to 1 and allocates 16-slot key and value arrays, so the
	 * assignment here has no further effect.
	 */
	public ComplexColor() {
		this(16);
		kind = 1;
	}


    /**
     * The root tag decides the result. A gradient becomes a Shader-backed instance, a selector
     * becomes a state-list instance, and any other tag is rejected.
     */
    public static ComplexColor createFromXml(Resources r, int id, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        XmlResourceParser parser = r.getXml(id);
        AttributeSet attrs = Xml.asAttributeSet(parser);

        int type;
        //noinspection StatementWithEmptyBody
        while ((type = parser.next()) != XmlPullParser.START_TAG
                && type != XmlPullParser.END_DOCUMENT) {
            // Empty loop
        }
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        String name = parser.getName();
        switch (name) {
            case "gradient":
                return createFromXmlInner(r, parser, attrs, theme);
            case "selector":
                ColorStateList stateList =
                        ColorStateListInflater.inflate(r, parser, attrs, theme);
                // The shader is null here, so isStateful consults the state list, and count is
                // seeded with the default color so that onStateChanged reports only a real change.
                return new ComplexColor(null, stateList, stateList.getDefaultColor(), 4);
            default:
                throw new XmlPullParserException(
                        parser.getPositionDescription() + ": unsupported complex color tag " + name);
        }
    }
    
    private static ComplexColor createFromXmlInner(Resources r,
                                                   XmlResourceParser parser,
                                                   AttributeSet attrs, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        String name = parser.getName();
        if (!name.equals("gradient")) {
            throw new XmlPullParserException(
                    parser.getPositionDescription() + ": invalid gradient color tag " + name);
        }

        // Coordinates that are absent default to 0 and the type defaults to LINEAR_GRADIENT.
        TypedArray a = Helpers.obtainAttributes(r, theme, attrs, GradientStyleables.gradientColor);
        float startX = Helpers.getNamedFloat(a, parser, "startX", R.styleable.GradientColor_android_startX, 0f);
        float startY = Helpers.getNamedFloat(a, parser, "startY", R.styleable.GradientColor_android_startY, 0f);
        float endX = Helpers.getNamedFloat(a, parser, "endX", R.styleable.GradientColor_android_endX, 0f);
        float endY = Helpers.getNamedFloat(a, parser, "endY", R.styleable.GradientColor_android_endY, 0f);
        float centerX = Helpers.getNamedFloat(a, parser, "centerX", R.styleable.GradientColor_android_centerX, 0f);
        float centerY = Helpers.getNamedFloat(a, parser, "centerY", R.styleable.GradientColor_android_centerY, 0f);
        int type = Helpers.getNamedInt(a, parser, "type", R.styleable.GradientColor_android_type, GradientDrawable.LINEAR_GRADIENT);
        // A missing color attribute yields 0, which is fully transparent, rather than whatever the
        // styled default might be.
        int startColor =
                Helpers.hasAttribute(parser, "startColor") ? a.getColor(R.styleable.GradientColor_android_startColor, 0) : 0;
        // Decides whether the fallback stop list has three colors or two when no item children
        // exist.
        boolean hasCenterColor =
                Helpers.hasAttribute(parser, "centerColor");
        int centerColor = Helpers.hasAttribute(parser, "centerColor")
                ? a.getColor(R.styleable.GradientColor_android_centerColor, 0) : 0;
        int endColor = Helpers.hasAttribute(parser, "endColor")
                ? a.getColor(R.styleable.GradientColor_android_endColor, 0) : 0;
        int tileMode = Helpers.getNamedInt(a, parser, "tileMode", R.styleable.GradientColor_android_tileMode, 0);
        float gradientRadius = Helpers.getNamedFloat(a, parser, "gradientRadius", R.styleable.GradientColor_android_gradientRadius, 0f);
        // The array is recycled before the children are read, because inflateChildElements obtains
        // a fresh TypedArray for each item.
        a.recycle();

        // Any item children replace startColor, centerColor and endColor entirely, and the
        // fallback is built only when no valid item was found.
        l4_2 colorStops =
                inflateChildElements(r, parser, attrs, theme);
        if (colorStops == null) {
            colorStops = hasCenterColor
                    ? new l4_2(startColor, centerColor, endColor)
                    : new l4_2(startColor, endColor);
        }

        Shader shader = null;
        switch (type) {
            // any type other than radial or sweep is drawn as a linear gradient
            default:
                shader =
                        new LinearGradient(
                                startX,
                                startY,
                                endX,
                                endY,
                                (int[]) colorStops.E,
                                (float[]) colorStops.F,
                                parseTileMode(tileMode));
                break;
            case GradientDrawable.RADIAL_GRADIENT:
                // A radial gradient with no gradientRadius attribute hits this check too, because
                // the default radius is 0.
                if (gradientRadius <= 0) {
                    throw new XmlPullParserException(
                            "<gradient> tag requires 'gradientRadius' "
                                    + "attribute with radial type");
                }
                shader =
                        new RadialGradient(
                                centerX,
                                centerY,
                                gradientRadius,
                                (int[]) colorStops.E,
                                (float[]) colorStops.F,
                                parseTileMode(tileMode));
                break;
            case GradientDrawable.SWEEP_GRADIENT:
                // A sweep gradient uses only the center and the stops, so tileMode and the start
                // and end coordinates are ignored.
                shader = new SweepGradient(centerX, centerY, (int[]) colorStops.E, (float[]) colorStops.F);
                break;
        }
        return new ComplexColor(shader, null, 0, 4);
    }

    /**
     * Reads only direct item children of the current tag, where innerDepth is one deeper than the
     * gradient. For example, a gradient at depth 1 takes items at depth 2 and skips anything
     * nested at depth 3. It returns null when no item was read.
     */
    private static l4_2 inflateChildElements(
            Resources r,
            XmlResourceParser parser,
            AttributeSet attrs,
            Resources.Theme theme)
            throws XmlPullParserException, IOException {
        int innerDepth = parser.getDepth() + 1;
        int type;
        int itemDepth;
        int initialCapacity = 20;
        List<Integer> colors = new ArrayList<>(initialCapacity);
        List<Float> offsets = new ArrayList<>(initialCapacity);
        // The loop ends at END_DOCUMENT or at an END_TAG shallower than innerDepth, which is the
        // gradient's own closing tag.
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && ((itemDepth = parser.getDepth()) >= innerDepth
                || type != XmlPullParser.END_TAG)) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            if (itemDepth > innerDepth || !parser.getName().equals("item")) {
                continue;
            }
            TypedArray a = Helpers.obtainAttributes(r, theme, attrs, GradientStyleables.gradientColorItem);
            boolean hasColor =
                    a.hasValue(R.styleable.GradientColorItem_android_color);
            boolean hasOffset =
                    a.hasValue(R.styleable.GradientColorItem_android_offset);
            // Each item must carry both a color and an offset; an item missing either one aborts
            // the whole inflation with an exception.
            if (hasColor && hasOffset) {
                int color = a.getColor(R.styleable.GradientColorItem_android_color, 0);
                float offset = a.getFloat(R.styleable.GradientColorItem_android_offset, 0f);
                a.recycle();

                colors.add(color);
                offsets.add(offset);
            } else {
                throw new XmlPullParserException(
                        parser.getPositionDescription()
                                + ": <item> tag requires a 'color' attribute and a "
                                + "'offset' attribute!");
            }
        }
        // Returning null instead of an empty result lets the caller fall back to the start, center
        // and end colors.
        l4_2 colorStops = null;
        if (colors.size() > 0) {
            colorStops = new l4_2(colors, offsets);
        }
        return colorStops;
    }
    
    /**
     * Maps 1 to REPEAT and 2 to MIRROR; 0 and any unknown value map to CLAMP.
     */
    private static Shader.TileMode parseTileMode(int tileMode) {
        switch (tileMode) {
            case 1:
                return Shader.TileMode.REPEAT;
            case 2:
                return Shader.TileMode.MIRROR;
            case 0:
            default:
                return Shader.TileMode.CLAMP;
        }
    }

	/**
	 * Identity map layout: primary holds the keys, secondary holds the values at the same index,
	 * and count is how many leading slots are in use, kept sorted by System.identityHashCode.
	 */
	public ComplexColor(int initialCapacity) {
		this.kind = 1;
		this.primary = new Object[initialCapacity];
		this.secondary = new Object[initialCapacity];
	}

	/**
	 * Kind 6 keeps a listener list in secondary. Every other kind allocates a 16-slot int hash
	 * array in primary and a matching reference array in secondary, which is what findExact's
	 * default branch reads.
	 */
	public ComplexColor(int kind, int initialCapacity) {
		this.kind = kind;
		switch (this.kind) {
			case 3:
				this.primary = new int[16];
				this.secondary = new Entry[16];
				break;
			case 6:
				this.secondary = new CopyOnWriteArrayList();
				this.count = 0;
				this.primary = null;
				break;
			default:
				this.primary = new int[16];
				this.secondary = new WeakEntry[16];
		}
	}

	/**
	 * Frame search layout: primary is the stream metadata, count is the 16-bit sync marker, and
	 * secondary is the holder that the header check fills with the frame's sample number.
	 */
	public ComplexColor(int frameStartMarker, StreamMetadata metadata) {
		this.kind = 9;
		this.primary = metadata;
		this.count = frameStartMarker;
		this.secondary = new SampleNumberHolder();
	}

	/**
	 * Span layout: primary is the span map and secondary receives values that are replaced or
	 * cleared. A count of -1 marks a map that has had no append since construction or clear.
	 */
	public ComplexColor(ValueReleaser releaser) {
		this.kind = 7;
		this.primary = new SparseArray();
		this.secondary = releaser;
		this.count = -1;
	}

	public ComplexColor(Object id, int state, Serializable account, int kind) {
		this.kind = kind;
		this.primary = id;
		this.count = state;
		this.secondary = account;
	}

	public ComplexColor(Object name, Object title, int color, int kind) {
		this.kind = kind;
		this.primary = name;
		this.secondary = title;
		this.count = color;
	}

	/**
	 * Event dispatch layout: secondary is the list of listener and handler pairs that the notify
	 * methods iterate.
	 */
	public ComplexColor(CopyOnWriteArrayList listeners, int windowIndex, PeriodId periodId) {
		this.kind = 6;
		this.secondary = listeners;
		this.count = windowIndex;
		this.primary = periodId;
	}

	public ComplexColor(StreamMetadata metadata, int frameStartMarker) {
		this(frameStartMarker, metadata);
		this.kind = 9;
	}

	public ComplexColor(Item item) {
		this.kind = 12;
		this.secondary =
				Factories.create(150, new ModeTask(26, this));
		this.primary = item;
	}

    /**
     * Trimming layout: count is the maximum number of frames to keep, primary is the strategy
     * chain tried in order, and secondary is the fallback trimmer.
     */
    public ComplexColor(TrimmingStrategy[] chain) {
        this.kind = 13;
        count = 1024;
        primary = chain;
        secondary = new MiddleOutTrimmer(1024, 1);
    }

	/**
	 * Batch callback layout used by onSuccess: count is the limit passed on to the BatchTask.
	 */
	public ComplexColor(int limit, ResultCallback callback, RequestQueue queue) {
		this.kind = 11;
		this.secondary = queue;
		this.primary = callback;
		this.count = limit;
	}

	@Override
	public final StackTraceElement[] trim(StackTraceElement[] stackTrace) {
		// A trace that is already within the limit is returned as is, with no strategy run.
		if (stackTrace.length <= this.count) {
			return stackTrace;
		}
		StackTraceElement[] elements = stackTrace;
		// Strategies run in array order and the loop stops as soon as a result fits within count.
		for (TrimmingStrategy strategy : (TrimmingStrategy[]) primary) {
			if (elements.length <= this.count) {
				break;
			}
			elements = strategy.trim(stackTrace);
		}
		// When no strategy brought the trace under the limit, the fallback trimmer in secondary
		// gets the last result.
		if (elements.length > this.count) {
			elements = ((MiddleOutTrimmer) secondary).trim(elements);
		}
		return elements;
	}

	/**
	 * Appends a span under its key. Keys must arrive in non-decreasing order.
	 */
	public final void appendSpan(int key, SpanValue value) {
		// The first append after construction or clear requires an empty map and sets the cursor
		// to 0, so that valueFor starts from the first span.
		if (this.count == -1) {
			Helpers.checkState(((SparseArray) this.primary).size() == 0);
			this.count = 0;
		}
		// Rejects keys that decrease. For example, with a last key of 10, appending key 5 enters
		// this branch and fails the argument check because 5 >= 10 is false.
		if (((SparseArray) this.primary).size() > 0
				&& key
				< ((SparseArray) this.primary)
				.keyAt(((SparseArray) this.primary).size() - 1)) {
			Helpers.checkArgument(key
					>= ((SparseArray) this.primary)
					.keyAt(((SparseArray) this.primary).size() - 1));
		}
		// When the key equals the last key, the old value goes to the consumer first and append
		// then replaces it, so each superseded span is handed over exactly once.
		if (((SparseArray) this.primary).size() > 0
				&& key
				== ((SparseArray) this.primary)
				.keyAt(((SparseArray) this.primary).size() - 1)) {
			((Consumer) this.secondary)
					.accept(
							((SparseArray) this.primary)
									.valueAt(((SparseArray) this.primary).size() - 1));
		}
		((SparseArray) this.primary).append(key, value);
	}

	/**
	 * The identity map only zeroes count and clears both arrays. The span map passes every value
	 * to the consumer, then resets the cursor to -1 so the next appendSpan checks the map is empty
	 * again.
	 */
	public final void clear() {
		switch (this.kind) {
			case 1:
				this.count = 0;
				ArrayOps.clear((Object[]) this.primary);
				ArrayOps.clear((Object[]) this.secondary);
				break;
			default:
				for (int i = 0; i < ((SparseArray) this.primary).size(); i++) {
					((Consumer) this.secondary)
							.accept(((SparseArray) this.primary).valueAt(i));
				}
				this.count = -1;
				((SparseArray) this.primary).clear();
				break;
		}
	}

	/**
	 * Posts a CallbackTask to the request queue's handler, or runs it directly through postOrRun,
	 * with a BatchTask carrying this instance, the limit in count and the result list.
	 */
	@Override
	public final void onSuccess(Object result) {
		List metadataBatch = (List) result;
		RequestInfo requestInfo =
				((RequestQueue) this.secondary).requestInfo;
		MediaUtil.postOrRun(requestInfo.handler, new CallbackTask(
				requestInfo, (ResultCallback) this.primary,
				new BatchTask(this, this.count, metadataBatch, 4)));
	}

	/**
	 * Posts one runnable per listener to that listener's own handler. Iterating the
	 * CopyOnWriteArrayList walks a snapshot, so listeners added or removed meanwhile do not
	 * disturb the loop.
	 */
	public final void dispatchLoadData(LoadData loadData) {
		for (ListenerHandler listenerAndHandler : (CopyOnWriteArrayList<ListenerHandler>)
				this.secondary) {
			MediaUtil.postOrRun(
					listenerAndHandler.handler,
					new DispatchRunnable(
							this, listenerAndHandler.listener, loadData, 11));
		}
	}

	/**
	 * Locates the frame at or after the peek position, skips at least max(6, minFrameSize) bytes,
	 * and locates the next one. For example, with a left sample of 1000, a right sample of 2152
	 * and a target of 1500, the search returns the left frame's position as found.
	 */
	@Override
	public final SearchResult searchForTimestamp(Input input,
									   long targetSampleNumber) throws SourceException, OpenException, ReadException, HttpException, ContentException, FileException, EOFException, InterruptedIOException {
		long position = input.getPosition();
		long leftSampleNumber = findFrame(input);
		long leftFramePosition = input.getPeekPosition();
		input.advancePeekPosition(Math.max(6, ((StreamMetadata) this.primary)
				.minFrameSize));
		long rightSampleNumber = findFrame(input);
		long rightFramePosition =
				input.getPeekPosition();
		if (leftSampleNumber <= targetSampleNumber && rightSampleNumber > targetSampleNumber) {
			return SearchResult.found(leftFramePosition);
		}
		// The target is at or beyond the right frame, so the search reports that frame's sample
		// number and position.
		if (rightSampleNumber <= targetSampleNumber) {
			return new SearchResult(-2, rightSampleNumber, rightFramePosition);
		}
		// The target precedes the left frame, so the search reports the left sample number with
		// the position the search started from.
		return new SearchResult(-1, leftSampleNumber, position);
	}

	/**
	 * Runs a binary search on identity hash over the first count keys, and equal hashes that
	 * belong to different objects are resolved by findExact. On a miss it returns -(insertion
	 * point + 1). For example, with hashes [5, 9, 12] and a key hash of 10, low ends at 2 and the
	 * result is -3.
	 */
	public final int find(Object key) {
		int hash = System.identityHashCode(key);
		int high = this.count - 1;
		Object[] keys = (Object[]) this.primary;
		int low = 0;
		while (low <= high) {
			// Addition binds tighter than >>>, so this computes (low + high) >>> 1, and the
			// unsigned shift keeps the midpoint non-negative even if the sum overflows.
			int mid = low + high >>> 1;
			Object middle = keys[mid];
			int midHash = System.identityHashCode(middle);
			if (midHash < hash) {
				low = mid + 1;
			} else if (midHash > hash) {
				high = mid - 1;
			} else if (key == middle) {
				return mid;
			} else {
				return findExact(mid, key, hash);
			}
		}
		low++;
		return -low;
	}

	/**
	 * Scans outward from a slot whose hash matches: first left, then right, for as long as the
	 * hashes stay equal. It returns the slot holding this exact object, or minus one more than the
	 * first slot past the run of equal hashes.
	 */
	public final int findExact(int index, Object key, int hash) {
		int localBytesFetched;
		int localTotalRealLength;
		switch (this.kind) {
			case 1:
				localTotalRealLength = index - 1;
				Object[] keys = (Object[]) this.primary;
				int size = this.count;
				while (-1 < localTotalRealLength) {
					Object candidate = keys[localTotalRealLength];
					if (candidate == key) {
						return localTotalRealLength;
					}
					if (System.identityHashCode(candidate) != hash) {
						break;
					}
					localTotalRealLength--;
				}
				// The forward scan continues until it meets a different hash, which is the
				// insertion point after the run of equal hashes.
				while (++index < size) {
					Object candidate = keys[index];
					if (candidate == key) {
						return index;
					}
					if (System.identityHashCode(candidate) != hash) {
						return -(index + 1);
					}
				}
				return -(size + 1);
			// Hashes come from the int array and objects from the reference array, and a cleared
			// or missing reference compares as null, so it never matches a non-null key.
			default:
				localTotalRealLength = index - 1;
				while (-1 < localTotalRealLength &&
						((int[]) this.primary)[localTotalRealLength] == hash) {
					Reference ref =
							((WeakEntry[]) this.secondary)[localTotalRealLength];
					if ((ref != null ? ref.get() : null) == key) {
						return localTotalRealLength;
					}
					localTotalRealLength--;
				}
				localBytesFetched = index + 1;
				localTotalRealLength = this.count;
				while (localBytesFetched < localTotalRealLength &&
						((int[]) this.primary)[localBytesFetched] == hash) {
					Reference ref2 =
							((WeakEntry[]) this.secondary)[localBytesFetched];
					if ((ref2 != null ? ref2.get() : null) == key) {
						return localBytesFetched;
					}
					localBytesFetched++;
				}
				return -(localBytesFetched + 1);
		}
	}

	/**
	 * Advances one byte at a time from the peek position. Wherever the two bytes equal the marker,
	 * it peeks up to 14 more bytes, rewinds to the candidate and validates the header. It returns
	 * the holder's sample number when a frame is found, or moves the peek position to the end and
	 * returns totalSamples when it is within 6 bytes of the end.
	 */
	public final long findFrame(Input input) throws SourceException, OpenException, ReadException, HttpException, ContentException, FileException, EOFException, InterruptedIOException {
		while (input.getPeekPosition() < input.getLength() - 6) {
			StreamMetadata metadata = (StreamMetadata) this.primary;
			int frameStartMarker = this.count;
			SampleNumberHolder sampleNumberHolder = (SampleNumberHolder) this.secondary;
			long peekPosition = input.getPeekPosition();
			byte[] syncBytes = new byte[2];
			boolean frameFound = false;
			input.peekFully(syncBytes, 0, 2);
			// a frame header can only start where the two sync bytes match the marker
			if (((syncBytes[0] & 0xff) << 8 | syncBytes[1] & 0xff) == frameStartMarker) {
				ParsableBytes scratch = new ParsableBytes(16);
				System.arraycopy(syncBytes, 0, scratch.data, 0, 2);
				byte[] scratchData = scratch.data;
				int totalPeeked = 0;
				int peeked;
				// Peeks repeatedly because a single peek may return fewer bytes than asked for,
				// and stops early at end of input (-1).
				for (; totalPeeked < 14; totalPeeked += peeked) {
					peeked = input.peek(scratchData, 2 + totalPeeked, 14 - totalPeeked);
					if (peeked == -1) {
						break;
					}
				}
				scratch.setLimit(totalPeeked);
				// The peek position goes back to the candidate's start, so either the header check
				// leaves it at the frame start or the advance by 1 moves to the next byte.
				input.resetPeekPosition();
				input.advancePeekPosition((int) (peekPosition - input.getPosition()));
				frameFound = Helpers.checkFrameHeader(scratch, metadata, frameStartMarker, sampleNumberHolder);
			} else {
				input.resetPeekPosition();
				input.advancePeekPosition((int) (peekPosition - input.getPosition()));
			}
			if (frameFound) {
				break;
			}
			input.advancePeekPosition(1);
		}
		if (input.getPeekPosition() >= input.getLength() - 6) {
			input.advancePeekPosition((int) (input.getLength()
					- input.getPeekPosition()));
			return ((StreamMetadata) this.primary)
					.totalSamples;
		}
		return ((SampleNumberHolder) this.secondary).sampleNumber;
	}

	/**
	 * count is a cursor into the sorted keys. It steps back while the position is before the
	 * cursor's key and forward while the next key is at or before the position, then returns that
	 * span's value. For example, with keys [0, 100, 250], cursor 0 and position 180, it ends on
	 * key 100.
	 */
	public final Object valueFor(int position) {
		if (this.count == -1) {
			this.count = 0;
		}
		while (this.count > 0
				&& position < ((SparseArray) this.primary).keyAt(this.count)) {
			this.count -= 1;
		}
		while (this.count < ((SparseArray) this.primary).size() - 1
				&& position
				>= ((SparseArray) this.primary)
				.keyAt(this.count + 1)) {
			this.count += 1;
		}
		return ((SparseArray) this.primary)
				.valueAt(this.count);
	}

	@Override
	public final void onFailure(Throwable throwable) {}

	/**
	 * A missing key and a key stored with a null value both return null.
	 */
	public final Object getValue(Object key) {
		int index = find(key);
		if (index >= 0) {
			return ((Object[]) this.secondary)[index];
		}
		return null;
	}

	public final Object getEndValue() {
		return
				((SparseArray) this.primary)
						.valueAt(((SparseArray) this.primary).size() - 1);
	}

	public final boolean isEmpty() {
		boolean empty;
		switch (this.kind) {
			case 1:
				empty = this.count == 0;
				break;
			default:
				empty = ((SparseArray) this.primary).size()
						== 0;
				break;
		}
		return empty;
	}

	/**
	 * The identity map only needs count above 0. Other kinds also require the last used int slot
	 * to be non-negative.
	 */
	public final boolean hasEntries() {
		boolean result;
		switch (this.kind) {
			case 1:
				result = this.count > 0;
				break;
			default:
				result = this.count > 0
						&& ((int[]) this.primary)[this.count - 1]
						>= 0;
				break;
		}
		return result;
	}

	@Override
	public final void onSeekFinished() {}

	/**
	 * Only a state-list instance can be stateful, because a gradient has a shader and no state
	 * list.
	 */
	public final boolean isStateful() {
		return (Shader) primary == null && secondary != null && ((ColorStateList) secondary).isStateful();
	}


	/**
	 * notifyLoadStarted, notifyLoadCanceled and notifyLoadCompleted differ only in the selector
	 * passed to LoadEventTask, which picks the listener callback.
	 */
	public final void notifyLoadStarted(
			LoadEvent loadEventInfo, LoadData mediaLoadData) {
		for (ListenerHandler listenerAndHandler :
				(CopyOnWriteArrayList<ListenerHandler>) this.secondary) {
			MediaUtil.postOrRun(
					listenerAndHandler.handler,
					new LoadEventTask(
							this, listenerAndHandler.listener, loadEventInfo, mediaLoadData, 0));
		}
	}

	public final void notifyLoadCanceled(
			LoadEvent loadEventInfo,
			LoadData mediaLoadData) {
		for (ListenerHandler listenerAndHandler :
				(CopyOnWriteArrayList<ListenerHandler>) this.secondary) {
			MediaUtil.postOrRun(
					listenerAndHandler.handler,
					new LoadEventTask(
							this, listenerAndHandler.listener, loadEventInfo, mediaLoadData, 2));
		}
	}

	/**
	 * Wraps the track format and the start and end times, converted by MediaUtil.toMillis, into a
	 * LoadData, then dispatches it through notifyLoadError.
	 */
	public final void reportLoadError(
			LoadEvent loadEventInfo,
			Format trackFormat,
			long mediaStartTimeUs,
			long mediaEndTimeUs,
			IOException error,
			boolean wasCanceled) {
		notifyLoadError(
				loadEventInfo,
				new LoadData(
						1,
						-1,
						trackFormat,
						0,
						null,
						MediaUtil.toMillis(mediaStartTimeUs),
						MediaUtil.toMillis(mediaEndTimeUs)),
				error,
				wasCanceled);
	}

	public final void notifyLoadError(
			LoadEvent loadEventInfo,
			LoadData mediaLoadData,
			IOException error,
			boolean wasCanceled) {
		for (ListenerHandler listenerAndHandler :
				(CopyOnWriteArrayList<ListenerHandler>) this.secondary) {
			MediaUtil.postOrRun(
					listenerAndHandler.handler,
					new LoadErrorTask(
							this,
							listenerAndHandler.listener,
							loadEventInfo,
							mediaLoadData,
							error,
							wasCanceled,
							1));
		}
	}

	public final void notifyLoadCompleted(
			LoadEvent loadEventInfo,
			LoadData mediaLoadData) {
		for (ListenerHandler listenerAndHandler :
				(CopyOnWriteArrayList<ListenerHandler>) this.secondary) {
			MediaUtil.postOrRun(
					listenerAndHandler.handler,
					new LoadEventTask(
							this, listenerAndHandler.listener, loadEventInfo, mediaLoadData, 1));
		}
	}

	/**
	 * Caches the resolved color in count and returns true only when the new state's color differs
	 * from the cached one. It always returns false for gradients.
	 */
	public final boolean onStateChanged(int[] stateSet) {
		if (isStateful()) {
			int localColor =
					((ColorStateList) secondary).getColorForState(stateSet, ((ColorStateList) secondary).getDefaultColor());
			if (localColor != count) {
				count = localColor;
				return true;
			}
		}
		return false;
	}

	/**
	 * Overwrites the value when the key is already present. Otherwise it inserts at the slot find
	 * encoded. For example, -3 means index 2, and the keys and values after it shift one slot
	 * right.
	 */
	public final void put(Object key, Object value) {
		int size = this.count;
		int index = find(key);
		if (index >= 0) {
			((Object[]) this.secondary)[index] = value;
		} else {
			int insertIndex = -(index + 1);
			Object[] keys = (Object[]) this.primary;
			// When the arrays are full, both are replaced by arrays of twice the size, with the
			// head copied before the gap and the tail after it. For example, inserting at 5 into
			// 16 slots gives 32 slots with old slots 5 to 15 moved to 6 to 16.
			if (size == keys.length) {
				Object[] newArray =
						new Object[size * 2];
				ArrayOps.copyInto(
						insertIndex + 1, insertIndex, size, keys, newArray);
				ArrayOps.copyIntoMasked(
						keys, newArray, 0, insertIndex, 6);
				this.primary = newArray;
				Object[] values = (Object[]) this.secondary;
				Object[] newValues =
						new Object[size * 2];
				ArrayOps.copyInto(
						insertIndex + 1, insertIndex, size, values, newValues);
				ArrayOps.copyIntoMasked(
						values, newValues, 0, insertIndex, 6);
				this.secondary = newValues;
			} else {
				ArrayOps.copyInto(
						insertIndex + 1, insertIndex, size, keys, keys);
				Object[] values = (Object[]) this.secondary;
				ArrayOps.copyInto(
						insertIndex + 1, insertIndex, size, values, values);
			}
			((Object[]) this.primary)[insertIndex] = key;
			((Object[]) this.secondary)[insertIndex] = value;
			// count grows only on insertion, never on overwrite.
			this.count++;
		}
	}

}
