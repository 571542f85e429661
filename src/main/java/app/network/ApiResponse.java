/*
 * Gson-mapped envelope for API replies, with JSON keys code, msg, data, updatedata and update.
 * Both data and updateData are read as the same type T. When the JSON has no code key, code keeps
 * the int default of 0, and each missing nullable field stays null.
 */
package app.network;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class ApiResponse<T> {
    @SerializedName(value = "code")
    private int code;

    @SerializedName(value = "msg")
    @Nullable
    private String msg;

    @SerializedName(value = "data")
    @Nullable
    private T data;

    /**
     * The key "updatedata" fills this payload field, while the separate key "update" fills the
     * String field below.
     */
    @SerializedName(value = "updatedata")
    @Nullable
    private T updateData;

    @SerializedName(value = "update")
    @Nullable
    private String update;

    public final int getCode() {
        return this.code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    @Nullable
    public final T getData() {
        return this.data;
    }

    public final void setData(@Nullable T data) {
        this.data = data;
    }

    @Nullable
    public final String getMsg() {
        return this.msg;
    }

    public final void setMsg(@Nullable String msg) {
        this.msg = msg;
    }

    @Nullable
    public final T getUpdateData() {
        return this.updateData;
    }

    public final void setUpdateData(@Nullable T updateData) {
        this.updateData = updateData;
    }

    @Nullable
    public final String getUpdate() {
        return this.update;
    }

    public final void setUpdate(@Nullable String update) {
        this.update = update;
    }
}
