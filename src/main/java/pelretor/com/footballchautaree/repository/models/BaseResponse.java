package pelretor.com.footballchautaree.repository.models;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the league server's replies: status "1" on success, the payload in data.
 */
public class BaseResponse<T> {

    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private T data;

    @SerializedName("message")
    private String message;

    public String getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
