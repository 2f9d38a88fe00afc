/*
 * Gives each test its own SFTP server. before copies the stubs/server tree into a new temporary
 * folder and serves it, put adds or replaces files there, and after stops the server. Tests can
 * therefore change what the server holds without touching the source tree.
 */
package com.SelmeVio;

import org.apache.sshd.server.SshServer;
import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import stubs.SftpServer;

/* The SFTP stand-in for one test: a copy of stubs/server in a temporary folder, served on its port */
public class StandIn extends ExternalResource
{
	Path root;
	SshServer server;

	@Override
	protected void before() throws Throwable
	{
		root = Files.createTempDirectory("sftp");
		Path from = Paths.get("stubs/server");
		try (Stream<Path> files = Files.walk(from))
		{
			// Files.walk lists a folder before its contents, so each directory is made before any
			// file is copied into it.
			for (Path p : (Iterable<Path>) files::iterator)
			{
				// Going through toString lets a relative path from the source tree resolve against
				// the temporary root.
				Path to = root.resolve(from.relativize(p).toString());
				if (Files.isDirectory(p)) Files.createDirectories(to);
				else Files.copy(p, to);
			}
		}
		server = SftpServer.start(root);
	}

	@Override
	protected void after()
	{
		try
		{
			// true stops the server at once rather than waiting for open sessions to close.
			server.stop(true);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	void put(String path, String text) throws IOException
	{
		Path p = root.resolve(path);
		// Creates missing folders, e.g. catch-all for an account file; Files.write then replaces
		// any existing file.
		Files.createDirectories(p.getParent());
		Files.write(p, text.getBytes(StandardCharsets.UTF_8));
	}

	Path file(String path)
	{
		return root.resolve(path);
	}
}
