package soldevex.model.module.common;

import java.math.BigInteger;

import oracle.jbo.ApplicationModule;
import oracle.jbo.domain.Date;

/**
 * Methods exposed to clients of the application module; each signature must stay identical to its
 * match in SoldeVexAMImpl.
 */
public interface SoldeVexAM extends ApplicationModule {
    void setGlobalParameters(String p_cld_id, String p_org_id, BigInteger p_coa_id, Date p_str_dt, Date p_end_dt);
    void setRevenueMstParameters(String p_cld_id, String p_org_id, BigInteger p_coa_id, String p_coa_nm, Date p_str_dt, Date p_end_dt);
    void setSoldeVexParameters(String p_cld_id, String p_org_id, BigInteger p_coa_id, Date p_str_dt, Date p_end_dt, String p_vou_id);
    void setMstVoParameter();
}
