package biz.valsanor.assettracker.api;

/**
 * An output that carries its own state, for requests whose observers tell loading, success and
 * error apart.
 */
public class DataResponse<T> {

    public enum Status {
        LOADING, SUCCESS, ERROR
    }

    private final Status status;
    private final T data;

    public DataResponse(Status status, T data) {
        this.status = status;
        this.data = data;
    }

}
