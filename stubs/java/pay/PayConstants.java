// Stand-in for the maker's pay SDK constants (package pay, served by no registry).
package pay;

public class PayConstants {
    public interface PayChannel {
        String WECHAT = "wxpay";
        String ALIPAY = "alipay";
    }
}
