/*
 * Drives the Config screen opened from Main's menu and checks what ends up in the config file. It
 * covers loading the stored address, the demo offer when none is stored, validating and completing
 * the address on save, and the two buttons that close without saving.
 */
package br.com.zallario.emc_gestao_online;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static br.com.zallario.emc_gestao_online.Host.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest
{
	private static final String ENDERECO = "http://emc.example/sistema";

	/** Abre Config pelo menu Configurações da tela principal. */
	private Config abrir()
	{
		// Main must be started and must request Config first, because Config is built from the
		// intent Main asked to start.
		Main main = iniciarMain();
		menu(main, R.id.main_menuConfig);
		return abrirConfig(main);
	}

	private static EditText caminho(Config config)
	{
		return config.findViewById(R.id.config_txtCaminho);
	}

	private static String guardado()
	{
		// Reads the stored address through the same storage class the app uses, so an empty string
		// means nothing is stored.
		return new GravaArquivoConfig(RuntimeEnvironment.getApplication()).LerArquivo();
	}

	@Test
	public void abreComOEnderecoGuardadoOuOfereceADemonstracao()
	{
		guardar(ENDERECO);
		assertEquals(ENDERECO, caminho(abrir()).getText().toString());

		// An empty value removes the file, so Config opens blank and offers the demo address.
		guardar("");
		Config config = abrir();
		assertEquals("", caminho(config).getText().toString());
		assertEquals("Deseja utilizar a versão de demonstração, para conhecer melhor o software?", mensagem());
		clicar(DialogInterface.BUTTON_POSITIVE);
		assertEquals("http://demo.example/app/Login/Login.aspx", caminho(config).getText().toString());
		// Accepting the demo only fills the field: nothing is stored and the screen stays open.
		assertEquals("", guardado());
		assertFalse(config.isFinishing());
	}

	@Test
	public void salvarExigeEnderecoEAcrescentaHttp()
	{
		guardar(ENDERECO);
		Config config = abrir();
		caminho(config).setText("");
		config.findViewById(R.id.config_btnSalvar).performClick();
		assertEquals("Favor informar o endereço do Acme Gestão OnLine", mensagem());
		assertFalse(config.isFinishing());

		caminho(config).setText("emc.example/novo");
		config.findViewById(R.id.config_btnSalvar).performClick();
		assertEquals("http://emc.example/novo", guardado());
		assertTrue(config.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(config).getResultCode());
		assertEquals("http://emc.example/novo", shadowOf(config).getResultIntent().getStringExtra("ConfigInfor"));

		config = abrir();
		// The scheme check ignores case, so an upper-case HTTPS address is stored unchanged.
		caminho(config).setText("HTTPS://emc.example/seguro");
		config.findViewById(R.id.config_btnSalvar).performClick();
		assertEquals("HTTPS://emc.example/seguro", guardado());
	}

	@Test
	public void cancelarELimparCacheFechamSemGuardar()
	{
		guardar(ENDERECO);
		// Both Cancel and Clear Cache must close Config and leave the stored address untouched,
		// even after the field was edited.
		for (int botao : new int[] { R.id.config_btnCancelar, R.id.config_btnLimparCache })
		{
			Config config = abrir();
			caminho(config).setText("http://outro.example");
			config.findViewById(botao).performClick();
			assertTrue(config.isFinishing());
			assertEquals(ENDERECO, guardado());
		}
	}
}
