/** Stand-in for Oracle ADF's oracle.jbo.domain.Date. */
package oracle.jbo.domain;

public class Date extends java.sql.Date {
    public Date(String value) {
        super(java.sql.Date.valueOf(value).getTime());
    }
}
