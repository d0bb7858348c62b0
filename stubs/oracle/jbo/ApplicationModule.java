/** Stand-in for Oracle ADF's ApplicationModule. */
package oracle.jbo;

public interface ApplicationModule {
}
