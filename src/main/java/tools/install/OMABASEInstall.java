/*
 * Installs a packaged jar by copying each of its file entries into a target directory, optionally
 * copying an ini file beside them. It then records the absolute target path in a
 * "<name>.uninstall" file, which unInstall later reads to delete that whole tree.
 * checkDependencies reads a version from an installed properties file and checks it against
 * inclusive bounds. All results and errors go to standard output rather than being thrown.
 */
package tools.install;

import java.io.* ;
import java.lang.module.ModuleDescriptor.Version ;
import java.nio.file.* ;
import java.util.* ;
import java.util.jar.* ;

/**
 * base of the installers
 *
 */

public class OMABASEInstall {
	String INSTALLATIONNAME, INSTALLINI, UNINSTALLDISPLAYSTRING, INSTALLJARNAME, OMADISPLAYSTRING ;
	int INSTALLAUTRYDBID ;

	/**
	 * The path is relative, so it resolves against the working directory; install and unInstall
	 * must run from the same one.
	 */
	Path uninstallEntry() {
		return Path.of(INSTALLATIONNAME + ".uninstall") ;
	}

	public void install(String iniFileName, String targetDirectory) {
		try (JarFile jar = new JarFile(INSTALLJARNAME)) {
			for (JarEntry entry : Collections.list(jar.entries())) {
				Path target = Path.of(targetDirectory, entry.getName()) ;
				if (!entry.isDirectory()) {
					// Directory entries are skipped, so parent folders for nested files are
					// created here.
					Files.createDirectories(target.getParent()) ;
					Files.copy(jar.getInputStream(entry), target, StandardCopyOption.REPLACE_EXISTING) ;
				}
			}
			if (iniFileName != null) {
				Files.copy(Path.of(iniFileName), Path.of(targetDirectory, INSTALLINI), StandardCopyOption.REPLACE_EXISTING) ;
			}
			// Overwrites any earlier record, so only the latest install location is remembered.
			Files.writeString(uninstallEntry(), Path.of(targetDirectory).toAbsolutePath().toString()) ;
			System.out.println(OMADISPLAYSTRING + " installed") ;
		} catch (IOException e) {
			System.out.println(e) ;
		}
	}

	public void unInstall() {
		try {
			// Reverse ordering puts children first, for example dir/a/b.txt before dir/a before
			// dir, so each directory is empty when deleted.
			for (Path path : Files.walk(Path.of(Files.readString(uninstallEntry()))).sorted(Comparator.reverseOrder()).toArray(Path[]::new)) {
				Files.delete(path) ;
			}
			Files.delete(uninstallEntry()) ;
			System.out.println(UNINSTALLDISPLAYSTRING + " removed") ;
		} catch (NoSuchFileException e) {
			System.out.println(INSTALLATIONNAME + " is not installed") ;
		} catch (IOException e) {
			System.out.println(e) ;
		}
	}

	public void checkDependencies(String targetDirectory, String iniFileName, String minVersion, String maxVersion) {
		Properties ini = new Properties() ;
		try (InputStream in = Files.newInputStream(Path.of(targetDirectory, iniFileName))) {
			ini.load(in) ;
			// A missing "version" key makes parse throw, which the broad catch below prints.
			Version version = Version.parse(ini.getProperty("version")) ;
			// Both bounds are inclusive and a null maximum means no upper limit; for example, 1.2
			// with bounds 1.0 and 1.2 passes.
			System.out.println(version.compareTo(Version.parse(minVersion)) >= 0
				&& (maxVersion == null || version.compareTo(Version.parse(maxVersion)) <= 0) ? "dependencies met" : "dependencies not met") ;
		} catch (Exception e) {
			System.out.println(e) ;
		}
	}

	public static void usage() {
		System.out.println("usage: -u | -i dir | -ic dir ini | -d dir ini") ;
	}
}
