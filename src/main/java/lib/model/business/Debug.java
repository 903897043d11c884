package lib.model.business;

/**
 * 开发管理类。The switches, DB among them, are inherited from com.cj5260.common.model.Debug.
 */
public class Debug extends com.cj5260.common.model.Debug {
}
