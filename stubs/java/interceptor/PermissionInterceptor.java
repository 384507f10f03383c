// Stands in for the interceptor of the XXPermissions-style permission library the app was built
// against (not served here): a request handed through it goes on to the system unchanged.
package interceptor;

public class PermissionInterceptor {
}
