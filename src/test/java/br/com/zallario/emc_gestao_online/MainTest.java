/*
 * Covers Main from launch to exit. It checks the first-run address prompt and the Config request,
 * loading the stored address with the expected WebView settings, and the offline warnings. It also
 * checks the Config result round trip, back navigation through site history, reload, the menu
 * items and the progress bar driven by the WebViewClient.
 */
package br.com.zallario.emc_gestao_online;

import android.app.Activity;
import android.app.ActionBar;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import static br.com.zallario.emc_gestao_online.Host.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainTest
{
	private static final String ENDERECO = "http://emc.example/sistema";
	private static final String DEMO = "http://demo.example/app/Login/Login.aspx";

	@Test
	public void semEnderecoPedeOEnderecoNaPrimeiraVez()
	{
		// Main must be the launcher screen, because every other test starts it through the
		// launcher intent.
		assertEquals(Main.class.getName(), intentInicial().getComponent().getClassName());
		Main main = iniciarMain();
		assertEquals("Para utilizar o Acme Gestão On-Line é necessário informar o endereço de acesso ao sistema.", mensagem());
		// Declining the prompt neither requests Config nor closes Main.
		clicar(DialogInterface.BUTTON_NEGATIVE);
		assertNull(shadowOf(main).getNextStartedActivityForResult());
		assertFalse(main.isFinishing());

		main = iniciarMain();
		clicar(DialogInterface.BUTTON_POSITIVE);
		ShadowActivity.IntentForResult pedido = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(Config.class.getName(), pedido.intent.getComponent().getClassName());
		// Config is requested with request code 1; results are sent back under the same intent.
		assertEquals(1, pedido.requestCode);
	}

	@Test
	public void comEnderecoCarregaOSite()
	{
		guardar(ENDERECO);
		Main main = iniciarMain();
		ActionBar barra = main.getActionBar();
		// The title is emptied while the home option stays on.
		assertEquals("", barra.getTitle());
		assertTrue((barra.getDisplayOptions() & ActionBar.DISPLAY_SHOW_HOME) != 0);
		assertEquals(ENDERECO, site(main).getLastLoadedUrl());
		assertNull(dialogo());
		WebSettings ajustes = ((WebView) main.findViewById(R.id.main_wbvSite)).getSettings();
		assertTrue(ajustes.getJavaScriptEnabled());
		assertTrue(ajustes.supportZoom() && ajustes.getBuiltInZoomControls());
		// Caching and form-data saving are off, and JavaScript and built-in zoom are on.
		assertEquals(WebSettings.LOAD_NO_CACHE, ajustes.getCacheMode());
		assertFalse(ajustes.getSaveFormData());
	}

	@Test
	public void enderecoDeDemonstracaoMostraUsuarioESenha()
	{
		guardar(DEMO);
		Main main = iniciarMain();
		assertEquals(DEMO, site(main).getLastLoadedUrl());
		// The demo address loads normally and additionally shows a dialog with the demo login.
		assertEquals("Usuário e senha de demonstração são: \n\n Usuário: Admin \n Senha: 1", mensagem());
	}

	@Test
	public void semConexaoSoAvisa()
	{
		guardar(ENDERECO);
		rede(null);
		Main main = iniciarMain();
		assertEquals("Sem conexão com a internet.", mensagem());
		// When offline at start, only the warning appears and nothing loads.
		assertNull(site(main).getLastLoadedUrl());
	}

	@Test
	public void resultadoDoConfig()
	{
		Main main = iniciarMain();
		clicar(DialogInterface.BUTTON_POSITIVE);
		Intent pedido = shadowOf(main).getNextStartedActivityForResult().intent;
		// A cancelled result loads nothing, and a null data intent is accepted.
		shadowOf(main).receiveResult(pedido, Activity.RESULT_CANCELED, null);
		assertNull(site(main).getLastLoadedUrl());

		shadowOf(main).receiveResult(pedido, Activity.RESULT_OK, new Intent().putExtra("ConfigInfor", ENDERECO));
		assertEquals(ENDERECO, site(main).getLastLoadedUrl());
		assertEquals("", main.getActionBar().getTitle());

		rede(null);
		shadowOf(main).receiveResult(pedido, Activity.RESULT_OK, new Intent().putExtra("ConfigInfor", "http://outro.example"));
		// When offline, a new address from Config only warns, and the page already loaded stays.
		assertEquals("Sem conexão com a internet.", mensagem());
		assertEquals(ENDERECO, site(main).getLastLoadedUrl());
	}

	@Test
	public void voltarPercorreOHistoricoDoSite()
	{
		guardar(ENDERECO);
		Main main = iniciarMain();
		ShadowWebView site = site(main);
		site.pushEntryToHistory(ENDERECO);
		site.pushEntryToHistory(ENDERECO + "/pagina");
		// With two history entries, Back goes back once. At the first entry, the next Back closes
		// Main instead of going back.
		main.onBackPressed();
		assertEquals(1, site.getGoBackInvocations());
		assertFalse(main.isFinishing());
		main.onBackPressed();
		assertEquals(1, site.getGoBackInvocations());
		assertTrue(main.isFinishing());

		main = iniciarMain();
		// Without history, Back closes at once.
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}

	@Test
	public void atualizarRecarregaAPaginaMostrada()
	{
		guardar(ENDERECO);
		Main main = iniciarMain();
		site(main).pushEntryToHistory(ENDERECO + "/pagina");
		assertTrue(menu(main, R.id.main_menuAtualiza));
		// Reload clears the view and loads the current history entry, not the stored address.
		assertTrue(site(main).wasClearViewCalled());
		assertEquals(ENDERECO + "/pagina", site(main).getLastLoadedUrl());

		rede(null);
		site(main).pushEntryToHistory(ENDERECO + "/outra");
		menu(main, R.id.main_menuAtualiza);
		assertEquals("Sem conexão com a internet.", mensagem());
		// When offline, reload only warns; the new history entry is not loaded.
		assertEquals(ENDERECO + "/pagina", site(main).getLastLoadedUrl());
	}

	@Test
	public void configuracoesDoMenuCarregaOEnderecoSalvo()
	{
		guardar(ENDERECO);
		Main main = iniciarMain();
		menu(main, R.id.main_menuConfig);
		Config config = abrirConfig(main);
		((EditText) config.findViewById(R.id.config_txtCaminho)).setText("novo.example");
		config.findViewById(R.id.config_btnSalvar).performClick();
		// Robolectric doesn't route results between separately built screens, so Config's result
		// is passed back by hand. The missing scheme was added by Config.
		shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, shadowOf(config).getResultCode(), shadowOf(config).getResultIntent());
		assertEquals("http://novo.example", site(main).getLastLoadedUrl());
	}

	@Test
	public void sairFechaATela()
	{
		Main main = iniciarMain();
		menu(main, R.id.main_menuSair);
		assertTrue(main.isFinishing());
		// Exit finishes Main with RESULT_CANCELED.
		assertEquals(Activity.RESULT_CANCELED, shadowOf(main).getResultCode());
	}

	@Test
	public void barraDeProgressoAcompanhaOCarregamento()
	{
		guardar(ENDERECO);
		Main main = iniciarMain();
		WebView wbvSite = main.findViewById(R.id.main_wbvSite);
		WebViewClient cliente = site(main).getWebViewClient();
		View barra = main.findViewById(R.id.main_SiteProgress);
		assertEquals(View.GONE, barra.getVisibility());

		cliente.onPageStarted(wbvSite, ENDERECO, null);
		assertEquals(View.VISIBLE, barra.getVisibility());
		// Link clicks are loaded in the same WebView and reported as handled.
		assertTrue(cliente.shouldOverrideUrlLoading(wbvSite, ENDERECO + "/login"));
		assertEquals(ENDERECO + "/login", site(main).getLastLoadedUrl());
		cliente.onPageFinished(wbvSite, ENDERECO);
		// After the redirect, finishing the first page leaves the bar visible. It hides only once
		// the redirected page has started and finished.
		assertEquals(View.VISIBLE, barra.getVisibility());
		cliente.onPageStarted(wbvSite, ENDERECO + "/login", null);
		cliente.onPageFinished(wbvSite, ENDERECO + "/login");
		assertEquals(View.GONE, barra.getVisibility());
	}
}
