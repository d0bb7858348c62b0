/*
 * Runs the SoldeVexAMImpl setters against an in-memory H2 database seeded with three voucher
 * lines, then checks the rows that its view objects hold. JUnit builds a new instance for each
 * test, so each test gets a new module and a new connection, while setUp refills the page-flow
 * scope that the module takes its ids from.
 */
package soldevex.model.module;

import java.sql.DriverManager;
import java.util.Map;

import oracle.adf.share.ADFContext;
import oracle.jbo.domain.Date;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class SoldeVexAMImplTest {
    private final SoldeVexAMImpl am = new SoldeVexAMImpl();
    /**
     * This January window takes both lines dated 2024-01-10 and leaves out the 2024-03-01 Sales
     * line of 20.
     */
    private final Date jan1 = new Date("2024-01-01");
    private final Date jan31 = new Date("2024-01-31");

    @Before
    public void setUp() throws Exception {
        // The unnamed in-memory database belongs to this connection alone, and the escaped
        // semicolon lets INIT run schema.sql and then the insert.
        am.setConnection(DriverManager.getConnection("jdbc:h2:mem:;INIT=RUNSCRIPT FROM 'classpath:schema.sql'\\;"
            + "INSERT INTO GL_VOU_LINE VALUES ('C',7,'H','O','V1','2024-01-10',1,'Sales',10),"
            + " ('C',7,'H','O','V2','2024-01-10',2,'Fees',5),('C',7,'H','O','V1','2024-03-01',1,'Sales',20)"));
        // One context serves every test, so setting all four keys here undoes the service location
        // that the last test changes.
        ADFContext.getCurrent().getPageFlowScope().putAll(Map.of("GLBL_APP_CLD_ID", "C", "GLBL_APP_SERV_LOC", "7", "GLBL_APP_USR_ORG", "O", "GLBL_HO_ORG_ID", "H"));
    }

    @Test
    public void revenueMasterFiltersByNameAndPeriod() {
        am.setRevenueMstParameters("C", "O", null, "Sa%", jan1, jan31);
        assertEquals("[{COA_ID=1, COA_NM=Sales, AMT=10}]", am.getRevenueMstVO().getRows().toString());
    }

    @Test
    public void globalParametersShowEveryAccountInThePeriod() {
        am.setGlobalParameters("C", "O", null, jan1, jan31);
        assertEquals("[{COA_ID=1, COA_NM=Sales, AMT=10}, {COA_ID=2, COA_NM=Fees, AMT=5}]", am.getRevenueMstVO().getRows().toString());
    }

    @Test
    public void mstVoParameterTakesIdsFromScopeAndKeepsNameAndPeriod() {
        // The X ids match no row, so the expected Sales row shows that the next call replaced them
        // from scope.
        am.setRevenueMstParameters("X", "X", null, "Sales", jan1, jan31);
        am.setMstVoParameter();
        assertEquals("[{COA_ID=1, COA_NM=Sales, AMT=10}]", am.getRevenueMstVO().getRows().toString());
    }

    @Test
    public void soldeVexListsTheVoucherLinesInThePeriod() {
        am.setSoldeVexParameters("C", "O", null, jan1, jan31, "V1");
        assertEquals("[{VOU_ID=V1, VOU_DT=2024-01-10, COA_NM=Sales, AMT=10}]", am.getSoldeVex1().getRows().toString());
    }

    @Test(expected = NumberFormatException.class)
    public void nonNumericServiceLocationFails() {
        // A1 is not a number, so the module fails when it parses this value.
        ADFContext.getCurrent().getPageFlowScope().put("GLBL_APP_SERV_LOC", "A1");
        am.setRevenueMstParameters("C", "O", null, null, null, null);
    }
}
