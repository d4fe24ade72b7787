package unnamed;

/**
 * 主线程回调接口
 */
public interface MainThreadCallback extends Callback {

}
