package br.com.zallario.emc_gestao_online;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class GravaArquivoConfigTest
{
	@Test
	public void gravaLeESubstituiOArquivo()
	{
		GravaArquivoConfig arquivo = new GravaArquivoConfig(RuntimeEnvironment.getApplication());
		assertEquals("", arquivo.LerArquivo());
		assertFalse(arquivo.ArquivoExiste());

		assertTrue(arquivo.GravarArquivo("http://emc.example/endereco-longo"));
		assertTrue(arquivo.GravarArquivo("http://curto"));
		assertEquals("http://curto", arquivo.LerArquivo());
		assertTrue(arquivo.ArquivoExiste());

		arquivo.GravarArquivo("");
		assertFalse(arquivo.ArquivoExiste());
	}
}
