package trends.beauty.art.interfaces;

/**
 * Interface of Handling Result of Operation
 *
 */
public interface HandleResult<T> {
    /**
     * 运行成功回调函数
     *
     * @param value 返回结果
     */
    void onSuccessful(T value);

    /**
     * 运行失败回调函数
     *
     * @param value 返回结果
     */
    void onFail(T value);
}
