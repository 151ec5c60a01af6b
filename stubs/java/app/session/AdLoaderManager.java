// Stand-in for the Aliyun fusion-auth SDK's UI callback of a scene (renamed app.session here).
package app.session;

public interface AdLoaderManager {
}
