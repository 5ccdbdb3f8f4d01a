/*
 * Checks the file storage of the address on its own. A fresh store reads empty and reports no
 * file. A shorter write fully replaces a longer one, with no leftover tail, and no descriptor is
 * left open. Writing an empty address deletes the file.
 */
package br.com.zallario.emc_gestao_online;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class GravaArquivoConfigTest
{
	@Test
	public void gravaLeESubstituiOArquivo() throws IOException
	{
		GravaArquivoConfig arquivo = new GravaArquivoConfig(RuntimeEnvironment.getApplication());
		assertEquals("", arquivo.LerArquivo());
		assertFalse(arquivo.ArquivoExiste());

		assertTrue(arquivo.GravarArquivo("http://emc.example/endereco-longo"));
		assertTrue(arquivo.GravarArquivo("http://curto"));
		assertEquals("http://curto", arquivo.LerArquivo());
		assertTrue(arquivo.ArquivoExiste());
		// Writing and reading must close the file; this is checked against the process's open
		// descriptors.
		assertFalse(arquivoAberto());

		arquivo.GravarArquivo("");
		assertFalse(arquivo.ArquivoExiste());
	}

	// Algum descritor do processo ainda aponta para o arquivo de configuração?
	private static boolean arquivoAberto() throws IOException
	{
		// Relies on Linux /proc. Each entry is a link, and its canonical path resolves to the file
		// it points at, so the config file is matched by name.
		for (File fd : new File("/proc/self/fd").listFiles())
			if (fd.getCanonicalPath().endsWith("config_emc.txt"))
				return true;
		return false;
	}
}
