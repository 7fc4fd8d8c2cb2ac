package time;

// A clock reading the time in milliseconds.
public interface Clock {
    long getTime();
}
