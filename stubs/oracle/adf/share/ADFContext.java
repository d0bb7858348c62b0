/** Stand-in for Oracle ADF's ADFContext. */
package oracle.adf.share;

import java.util.HashMap;
import java.util.Map;

import javax.el.ELContext;
import javax.el.ELManager;
import javax.el.ExpressionFactory;

public class ADFContext {
    /**
     * One instance is shared by all threads, whereas ADF's getCurrent returns a per-thread
     * context.
     */
    private static final ADFContext current = new ADFContext();
    private final Map<String, Object> pageFlowScope = new HashMap<>();
    private final ELManager elManager = new ELManager();

    private ADFContext() {
        elManager.defineBean("pageFlowScope", pageFlowScope);
    }

    public static ADFContext getCurrent() {
        return current;
    }

    public Map<String, Object> getPageFlowScope() {
        return pageFlowScope;
    }

    public ELContext getELContext() {
        return elManager.getELContext();
    }

    public ExpressionFactory getExpressionFactory() {
        return ELManager.getExpressionFactory();
    }
}
