/*
 * Sets fixed OMHIP settings on the inherited installer and, from the command line, runs uninstall,
 * install or a dependency check chosen by the first argument.
 */
package tools.install;

/**
 * install for OMHIP
 *
 */

public class OMHIPInstall extends OMABASEInstall implements InstallInterface {
	public OMHIPInstall() {
		INSTALLATIONNAME  = "OMHIP" ;
		INSTALLINI        = "OMHPINST.ini" ;
		UNINSTALLDISPLAYSTRING = "Instrumentation Service Integration Layer";
		INSTALLJARNAME = "omhpinst.jar" ;   // name of the jar file containing install files
		INSTALLAUTRYDBID = 0x0a ;
		OMADISPLAYSTRING = "Instrumentation Service Integration Layer" ;
	}

	public void checkDependencies(String targetDirectory, String iniFileName) {
		super.checkDependencies(targetDirectory, iniFileName, "0", null);
	}

	public static void main(String args[]) {
		String targetDirectory ;
		OMHIPInstall me = new OMHIPInstall() ;
		try {
			// Flags match case-insensitively; an unknown flag does nothing.
			if (args[0].equalsIgnoreCase("-u")) {
				me.unInstall();
			} else if (args[0].equalsIgnoreCase("-i")) {
				targetDirectory = args[1];
				me.install(null, targetDirectory);
			} else if (args[0].equalsIgnoreCase("-ic")) {
				targetDirectory = args[1];
				// "-ic" passes args[2] to install where "-i" passes null.
				me.install(args[2], targetDirectory);
			} else if (args[0].equalsIgnoreCase("-d")) {
				me.checkDependencies(args[1], args[2]);
			}
		} catch ( ArrayIndexOutOfBoundsException aioob_e ) {
			usage();
			return ;
		}
	} // end main


}
