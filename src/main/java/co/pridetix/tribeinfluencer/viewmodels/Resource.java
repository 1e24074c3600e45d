/*
 * Pairs a value with a Status and an optional message, so one LiveData can carry loading, success,
 * error, no-data and loaded states. The static factories set the status and message for each
 * state. The forms that take a requestCode stamp it so an observer can tell which request a result
 * belongs to, and the others leave it at 0. requestCode is mutable and takes no part in equals,
 * hashCode or toString.
 */
package co.pridetix.tribeinfluencer.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A generic class that holds a value with its loading status.
 * @param <T>
 */
public class Resource<T> {
    @NonNull
    public final Status status;

    @Nullable
    public final T data;
    @Nullable
    public final String message;
    /**
     * Public and non-final, unlike the other fields; only the four-argument constructor sets it.
     */
    public int requestCode;

    public Resource(@NonNull Status status, @Nullable T data,
                    @Nullable String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public Resource(@NonNull Status status, @Nullable T data,
                    @Nullable String message, int requestCode) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.requestCode = requestCode;
    }

    public static <T> Resource<T> success(@NonNull T data, int requestCode) {
        return new Resource<>(Status.SUCCESS, data, null, requestCode);
    }

    public static <T> Resource<T> error(@NonNull String msg, @Nullable T data, int requestCode) {
        return new Resource<>(Status.ERROR, data, msg, requestCode);
    }

    public static <T> Resource<T> loading(@Nullable T data, int requestCode) {
        return new Resource<>(Status.LOADING, data, null, requestCode);
    }

    public static <T> Resource<T> noData(@Nullable String msg, @Nullable T data, int requestCode) {
        return new Resource<>(Status.NO_DATA, data, msg, requestCode);
    }

    /**
     * Unlike the requestCode form, this success accepts null data.
     */
    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    public static <T> Resource<T> error(@NonNull String msg, @Nullable T data) {
        return new Resource<>(Status.ERROR, data, msg);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, null);
    }

    public static <T> Resource<T> noData(String msg, @Nullable T data) {
        return new Resource<>(Status.NO_DATA, data, msg);
    }

    /**
     * LOADED has only this form, so its requestCode stays 0 unless it is assigned afterwards.
     */
    public static <T>Resource<T> loaded(@Nullable T data){
        return new Resource<>(Status.LOADED, data, null);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Resource<?> resource = (Resource<?>) o;

        // Two resources are equal when status, message and data match, with both null counting as
        // a match. requestCode is ignored, so results of different requests with the same content
        // compare equal.
        if (status != resource.status) {
            return false;
        }
        if (message != null ? !message.equals(resource.message) : resource.message != null) {
            return false;
        }
        return data != null ? data.equals(resource.data) : resource.data == null;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal resources hash alike; with message and
        // data null the result is 961 times the status hash.
        int result = status.hashCode();
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Resource{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
