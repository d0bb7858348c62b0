/*
 * Sets bind variables on the module's view objects from caller arguments and page-flow values,
 * then reruns their queries. The revenue master query takes cloud, organisation, COA name and a
 * date range, and also two values read through resolvEl from pageFlowScope: service location and
 * head-office organisation. setGlobalParameters delegates to the master setter.
 * setSoldeVexParameters binds dates and a voucher id on SoldeVex1.
 */
package soldevex.model.module;

import java.math.BigInteger;

import javax.el.ELContext;
import javax.el.ValueExpression;

import oracle.adf.share.ADFContext;
import oracle.jbo.domain.Date;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.ViewLinkImpl;
import oracle.jbo.server.ViewObjectImpl;

import soldevex.model.module.common.SoldeVexAM;

public class SoldeVexAMImpl extends ApplicationModuleImpl implements SoldeVexAM {
    /**This is the default constructor (do not remove).
     */
    public SoldeVexAMImpl() {
    }

    /**Container's getter for RevenueMstVO.
     */
    public ViewObjectImpl getRevenueMstVO() {
        return (ViewObjectImpl)findViewObject("RevenueMstVO");
    }

    public void setRevenueMstParameters(String p_cld_id, String p_org_id, BigInteger p_coa_id, String p_coa_nm, Date p_str_dt, Date p_end_dt) {
        System.out.println("p_str_dt " + p_str_dt);
        System.out.println("p_end_dt " + p_end_dt);
        System.out.println("p_coa_nm " + p_coa_nm);
        getRevenueMstVO().setNamedWhereClauseParam("BindCldId", p_cld_id);
        // The EL value arrives as text and is parsed to an Integer, so "12" binds as 12. A missing
        // value fails with NullPointerException inside resolvEl, and non-numeric text throws
        // NumberFormatException before the query runs.
        getRevenueMstVO().setNamedWhereClauseParam("BindSlocId", Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}").toString()));
        getRevenueMstVO().setNamedWhereClauseParam("BindOrgId", p_org_id);
        // Unlike the location, the head-office id is bound as the string resolvEl returns, without
        // parsing.
        getRevenueMstVO().setNamedWhereClauseParam("BindHoOrgId", resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}"));
        getRevenueMstVO().setNamedWhereClauseParam("BindCoaNm", p_coa_nm);
        getRevenueMstVO().setNamedWhereClauseParam("BindStrDt", p_str_dt);
        getRevenueMstVO().setNamedWhereClauseParam("BindEndDt", p_end_dt);
        // Bind values take effect only on execution, so this call must come after every
        // setNamedWhereClauseParam above.
        getRevenueMstVO().executeQuery();
    }

    public void setSoldeVexParameters(String p_cld_id, String p_org_id, BigInteger p_coa_id, Date p_str_dt, Date p_end_dt, String p_vou_id) {
        System.out.println("voucher id is "+p_vou_id);
        System.out.println("voucher start date is = "+p_str_dt);
        System.out.println("voucher end date is = "+p_end_dt);
        // The instance is looked up once and reused for all three binds and the execute.
        ViewObjectImpl soldeVexVo = getSoldeVex1();
        soldeVexVo.setNamedWhereClauseParam("BindStrDt", p_str_dt);
        soldeVexVo.setNamedWhereClauseParam("BindEndDt", p_end_dt);
        soldeVexVo.setNamedWhereClauseParam("VouIdBindVar", p_vou_id);
        soldeVexVo.executeQuery();
        
    }

    public void setGlobalParameters(String p_cld_id, String p_org_id, BigInteger p_coa_id, Date p_str_dt, Date p_end_dt) {
        // The COA name is bound to null, so the master query shows every account in the period.
        setRevenueMstParameters(p_cld_id, p_org_id, null, null, p_str_dt, p_end_dt);
    }

    /**Container's getter for SoldeVex1.
     */
    public ViewObjectImpl getSoldeVex1() {
        return (ViewObjectImpl)findViewObject("SoldeVex1");
    }

    /**Container's getter for RevenueMstToRevenueDtlVL1.
     */
    public ViewLinkImpl getRevenueMstToRevenueDtlVL1() {
        return (ViewLinkImpl)findViewLink("RevenueMstToRevenueDtlVL1");
    }

    /**Container's getter for SearchVO1.
     */
    public ViewObjectImpl getSearchVO1() {
        return (ViewObjectImpl)findViewObject("SearchVO1");
    }

    public void setMstVoParameter() {
        ViewObjectImpl vo = getRevenueMstVO();
        // Only four variables are set here. BindCoaNm, BindStrDt and BindEndDt are not touched, so
        // they keep whatever values they last held.
        vo.setNamedWhereClauseParam("BindCldId", resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}"));
        vo.setNamedWhereClauseParam("BindSlocId", Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}").toString()));
        vo.setNamedWhereClauseParam("BindOrgId", resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}"));
        vo.setNamedWhereClauseParam("BindHoOrgId", resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}"));
        vo.executeQuery();
    }

    public Object resolvEl(String data) {
        ADFContext adfCtx = ADFContext.getCurrent();
        ELContext elctx = adfCtx.getELContext();
        ValueExpression valueExp = adfCtx.getExpressionFactory().createValueExpression(elctx, data, Object.class);
        // The value is always converted to a String despite the Object return type. A null result
        // throws NullPointerException here.
        return valueExp.getValue(elctx).toString();
    }

    
}
