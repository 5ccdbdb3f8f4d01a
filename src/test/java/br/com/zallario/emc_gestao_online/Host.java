/*
 * Test-side helpers that start screens the way the launcher does, seed the stored address, set the
 * reported network state, and read and click the newest dialog. Other tests use them in a fixed
 * order: guardar and rede before iniciarMain; menu on a started screen before abrirConfig; clicar
 * only once a dialog exists.
 */
package br.com.zallario.emc_gestao_online;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.Window;
import android.webkit.WebView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWebView;

import static org.robolectric.Shadows.shadowOf;

/**
 * A parte do host nos testes: inicia as telas como o Android, muda a rede e toca nos diálogos.
 */
final class Host
{
	static Intent intentInicial()
	{
		// Uses the launcher intent from the manifest, so tests start the same screen the device
		// would.
		return RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
	}

	static Main iniciarMain()
	{
		// setup() runs the full create-start-resume sequence, so dialogs shown at start are
		// already open when this returns.
		return Robolectric.buildActivity(Main.class, intentInicial()).setup().get();
	}

	/** Abre a tela Config com o intent que a tela de origem pediu. */
	static Config abrirConfig(Activity origem)
	{
		// The request is peeked, not consumed, so a test can still take it with
		// getNextStartedActivityForResult afterwards.
		return Robolectric.buildActivity(Config.class, shadowOf(origem).peekNextStartedActivityForResult().intent).setup().get();
	}

	static void guardar(String endereco)
	{
		// Writes through the app's own storage; an empty string deletes the file.
		new GravaArquivoConfig(RuntimeEnvironment.getApplication()).GravarArquivo(endereco);
	}

	/** null: sem conexão. */
	static void rede(NetworkInfo.State estado)
	{
		ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		// The state's name must also be a DetailedState name, as CONNECTING and DISCONNECTED are.
		// The network is reported as available Wi-Fi.
		shadowOf(cm).setActiveNetworkInfo(estado == null ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.valueOf(estado.name()), ConnectivityManager.TYPE_WIFI, 0, true, estado));
	}

	static AlertDialog dialogo()
	{
		// Returns the newest dialog created, even if it was dismissed since, or null if none was
		// created in this test.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static String mensagem()
	{
		return shadowOf(dialogo()).getMessage().toString();
	}

	static void clicar(int botao)
	{
		dialogo().getButton(botao).performClick();
		// Running the main looper lets work posted by the click handler, such as dismissing the
		// dialog or starting a screen, finish before the test asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Escolhe um item do menu de opções que a tela criou. */
	static boolean menu(Activity tela, int item)
	{
		// Dispatches through the window as a tap on the options menu would, so the screen's own
		// item handler runs. It returns whether the item was handled.
		return tela.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, item, 0);
	}

	static ShadowWebView site(Main main)
	{
		return shadowOf((WebView) main.findViewById(R.id.main_wbvSite));
	}
}
