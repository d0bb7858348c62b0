/** Stand-in for Oracle ADF's ViewLinkImpl. */
package oracle.jbo.server;

public class ViewLinkImpl {
}
