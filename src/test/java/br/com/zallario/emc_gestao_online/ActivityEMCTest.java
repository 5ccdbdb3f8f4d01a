/*
 * Checks the shared screen behaviour of Main and Config through their common base, ActivityEMC. It
 * covers edge-to-edge layout, the alert, confirmation and wait dialogs, the exit confirmation, and
 * the screen-size, network and address checks. Each test starts a real Main through Host, then
 * reads the latest dialog or the Robolectric shadow state.
 */
package br.com.zallario.emc_gestao_online;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.NetworkInfo;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static br.com.zallario.emc_gestao_online.Host.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityEMCTest
{
	/**
	 * Stores an address before starting Main, so the first-run address prompt never opens and
	 * never becomes the latest dialog.
	 */
	private static Main tela()
	{
		guardar("http://emc.example/sistema");
		return iniciarMain();
	}

	@Test
	public void telasDeixamEspacoParaAsBarrasDoSistema()
	{
		// No address is stored here, so the first-run prompt opens, but the options menu still
		// works behind it.
		Main main = iniciarMain();
		menu(main, R.id.main_menuConfig);
		// Config is built from the intent that the menu choice asked Main to start, so both
		// screens are checked the same way.
		for (Activity tela : new Activity[] { main, abrirConfig(main) })
		{
			assertFalse(tela.getWindow().decorFitsSystemWindows());
			ViewGroup conteudo = tela.findViewById(android.R.id.content);
			assertTrue(conteudo.getChildAt(0).getFitsSystemWindows());
		}
	}

	private static String botoes()
	{
		// Reads the positive and negative button labels of the latest dialog. An alert with only
		// one button gives "OK/", because its negative button has an empty label.
		return dialogo().getButton(DialogInterface.BUTTON_POSITIVE).getText() + "/" + dialogo().getButton(DialogInterface.BUTTON_NEGATIVE).getText();
	}

	@Test
	public void alertaEConfirmacao()
	{
		Main main = tela();
		main.MensagemAlerta("Aviso");
		assertEquals("Acme Gestão OnLine", shadowOf(dialogo()).getTitle());
		assertEquals("OK/", botoes());
		main.MensagemConfirmacao("Pergunta", null);
		assertEquals("Acme Gestão OnLine", shadowOf(dialogo()).getTitle());
		assertEquals("Sim/Não", botoes());
		main.MensagemConfirmacao("Pergunta", null, ActivityEMC.BotoesMensagemConfirmacao.OK_CANCELAR);
		assertEquals("Ok/Cancelar", botoes());
		// A null button choice falls back to the same yes/no pair as the two-argument call.
		main.MensagemConfirmacao("Pergunta", null, null);
		assertEquals("Sim/Não", botoes());
	}

	@Test
	public void telaAguarde()
	{
		Main main = tela();
		main.ExibirTelaAguarde(null);
		AlertDialog aguarde = dialogo();
		assertEquals("Aguarde...", shadowOf(aguarde).getMessage());
		assertFalse(shadowOf(aguarde).isCancelable());
		main.ExibirTelaAguarde("Carregando");
		// A second call reuses the dialog that is already showing and only changes its message,
		// joining the given text with the wait suffix.
		assertSame(aguarde, dialogo());
		assertEquals("Carregando, aguarde...", shadowOf(aguarde).getMessage());
		main.OcultarTelaAguarde();
		assertFalse(aguarde.isShowing());
	}

	@Test
	public void validarSaidaTelaSoFechaNoSim()
	{
		Main main = tela();
		main.ValidarSaidaTela("Sair?");
		clicar(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(main.isFinishing());
		main.ValidarSaidaTela("Sair?");
		clicar(DialogInterface.BUTTON_POSITIVE);
		assertTrue(main.isFinishing());
		// Leaving through the confirmation finishes Main with RESULT_CANCELED.
		assertEquals(Activity.RESULT_CANCELED, shadowOf(main).getResultCode());
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp-xxhdpi")
	public void tamanhoDaTelaConexaoEURL()
	{
		Main main = tela();
		// 360x640 dp at xxhdpi (480 dpi) is 1080x1920 px, which is 2.25 by 4 inches. The diagonal
		// is sqrt(5.0625 + 16), about 4.59.
		assertEquals(4.59, main.getScreenSizeInches(), 0.01);
		// A network that is still connecting already counts as online.
		rede(NetworkInfo.State.CONNECTING);
		assertTrue(main.isOnline());
		rede(NetworkInfo.State.DISCONNECTED);
		assertFalse(main.isOnline());
		// Only the form of the address is judged. A host that doesn't exist passes when a scheme
		// is present, and a bare host without a scheme fails.
		assertTrue(main.existsURL("http://nao-existe.invalid/pagina"));
		assertFalse(main.existsURL("emc.example"));
	}
}
