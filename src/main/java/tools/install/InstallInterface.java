/*
 * Declares an empty interface with no members for the install package.
 */
package tools.install;

public interface InstallInterface {
}
