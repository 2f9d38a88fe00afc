/*
 * Stand-in for the app's SFTP file server, which can't be had here: Apache MINA SSHD serving one folder as the
 * remote root on 127.0.0.1:35221, to the user/password pairs that the app's code names and no other.
 * What a client gets is what lies in the folder. stubs/hosts points the code's host names at it.
 */
package stubs;

import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class SftpServer
{
	public static final int PORT = 35221;
	static final List<String> ACCOUNTS = Arrays.asList(
			"SFTP_USERNAME:SFTP_PASSWORD", "USERNAME_PLACEHOLDER:PASSWORD_PLACEHOLDER",
			"YOUR_SFTP_USERNAME:YOUR_SFTP_PASSWORD", "sftpuser:YOUR_SFTP_PASSWORD", "sftp-user:YOUR_SFTP_PASSWORD");

	public static SshServer start(Path root) throws IOException
	{
		SshServer server = SshServer.setUpDefaultServer();
		server.setHost("127.0.0.1");
		server.setPort(PORT);
		server.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
		server.setPasswordAuthenticator((user, password, session) -> ACCOUNTS.contains(user + ":" + password));
		server.setFileSystemFactory(new VirtualFileSystemFactory(root.toAbsolutePath()));
		server.setSubsystemFactories(Collections.singletonList(new SftpSubsystemFactory()));
		server.start();
		return server;
	}

	/* Serves the folder given (stubs/server by default) until the process is stopped */
	public static void main(String[] args) throws Exception
	{
		start(Paths.get(args.length > 0 ? args[0] : "stubs/server"));
		System.out.println("SFTP stand-in on 127.0.0.1:" + PORT);
		Thread.currentThread().join();
	}
}
