-- Base CRM_Service: aberta pela aplicação como "SV" (Connect_CRM, logo após "CRM").
--
-- Tabelas por base. Connect_CRM abre a base da empresa como "CRM" (com o código actual é
-- Conf_WEBPortal, o valor que initProjet põe quando confini tem registo) e depois CRM_Service
-- como "SV"; a ligação só conta como feita com as duas. Dados_Empresa procura a empresa em
-- Empresas pelo nome da base "CRM" e depois a sua licença em licenca16 (código "CRM"/"CRMD" +
-- Lic_Contribuinte) e os módulos em Lic_Mod16: o registo de licenças fica à parte dos dados da
-- empresa, nesta base de serviço. Atendimento e Atendimento_ID_Util (WIN_Consulta_Atendimento_16,
-- da mesma família "16") ficam com elas. Todas as outras tabelas estão em Conf_WEBPortal.
--
-- Sem dados: nenhuma licença é criada aqui.

CREATE TABLE IF NOT EXISTS `licenca16` (
	`licenca16id` INT AUTO_INCREMENT PRIMARY KEY,
	`codigo` VARCHAR(30),
	`contribuinte` VARCHAR(20),
	`nome` VARCHAR(100),
	`data_validade` DATE
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `Lic_Mod16` (
	`ID_Lic` INT,
	`MOD` VARCHAR(10)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `Atendimento` (
	`AtendimentoID` INT AUTO_INCREMENT PRIMARY KEY,
	`Utilizador` VARCHAR(50),
	`Contacto` VARCHAR(100),
	`Assunto` VARCHAR(255),
	`Data` DATE,
	`Hora` TIME,
	`Nome` VARCHAR(100),
	`Resposta` TEXT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `Atendimento_ID_Util` (
	`Atendimento_ID_UtilID` INT AUTO_INCREMENT PRIMARY KEY,
	`ID_Atendimento` INT,
	`ID_Utilizador` INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
