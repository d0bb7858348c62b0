/** Stand-in for the ADF host and page. */
package soldevex;

import java.sql.DriverManager;
import java.util.Map;

import oracle.adf.share.ADFContext;
import oracle.jbo.domain.Date;

import soldevex.model.module.SoldeVexAMImpl;

/**
 * Seeds page-flow scope from arguments, connects the module over JDBC, then prints view rows after
 * each parameter call.
 */
public class Example {
    /** Arguments: url cldId slocId orgId hoOrgId coaNm strDt endDt vouId. */
    public static void main(String[] args) throws Exception {
        ADFContext.getCurrent().getPageFlowScope().putAll(Map.of("GLBL_APP_CLD_ID", args[1], "GLBL_APP_SERV_LOC", args[2],
            "GLBL_APP_USR_ORG", args[3], "GLBL_HO_ORG_ID", args[4]));
        SoldeVexAMImpl am = new SoldeVexAMImpl();
        am.setConnection(DriverManager.getConnection(args[0]));
        Date strDt = new Date(args[6]);
        Date endDt = new Date(args[7]);
        am.setRevenueMstParameters(args[1], args[3], null, args[5], strDt, endDt);
        System.out.println(am.getRevenueMstVO().getRows());
        am.setMstVoParameter();
        System.out.println(am.getRevenueMstVO().getRows());
        am.setGlobalParameters(args[1], args[3], null, strDt, endDt);
        System.out.println(am.getRevenueMstVO().getRows());
        am.setSoldeVexParameters(args[1], args[3], null, strDt, endDt, args[8]);
        System.out.println(am.getSoldeVex1().getRows());
    }
}
